/*
 * Holds app-wide static state: the single instance, the application context, the main activity and
 * the server URLs. initialize sets all of these, then sends a get-version-info request. It stores
 * the number of response lines in length.
 */
package net.evrera.doctorsconnect;

import android.app.Activity;
import android.content.Context;

public class Globals {
    /**
     * Set by initialize. System.loginRemote writes the user into it, so initialize must run first.
     */
    public static Globals globals = null;
    private static Context applicationContext = null;
    public static String siteUrl = null;
    public static String ajaxUrl = null;
    public static Activity mainActivity = null;
    public int length;
    public String crLfReplacement;
    public User my;
    public System system;

    public boolean initialize(Context in_appContext, Activity in_mainActivity) {
        globals = this;
        system = new System();
        applicationContext = in_appContext;
        mainActivity = in_mainActivity;
        // the system property doctorsconnect.url points the app at another server
        siteUrl = java.lang.System.getProperty("doctorsconnect.url", "https://doctorsconnect.example");
        ajaxUrl = siteUrl;
        boolean result = false;
        Parameters parameters = new Parameters();
        parameters.set("task", "get-version-info");
        AjaxRequest ajaxRequest = new AjaxRequest(parameters);
        if (ajaxRequest.execute()){
            // Lines are split on CRLF. String.split drops trailing empty strings, so "a\r\nb\r\n"
            // gives length 2.
            String[] lines = ajaxRequest.responseText.split("\r\n");
            length = lines.length;
            result = true;
        }
        return result;
    }
    public boolean isLoggedIn(){
        return system.isLoggedIn();
    }
    public static Context getApplicationContext(){
        return applicationContext;
    }
}
