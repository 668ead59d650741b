/*
 * Saves and reads strings in the main activity's private SharedPreferences. Globals.mainActivity
 * must be set by initialize first.
 */
package net.evrera.doctorsconnect;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalProperties {
    public void set(String key, String value){
        SharedPreferences sharedPref = Globals.mainActivity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        // commit writes the change at once and returns a success flag, which is not used here.
        editor.commit();
    }
    public String get(String key){
        String result;
        SharedPreferences sharedPref = Globals.mainActivity.getPreferences(Context.MODE_PRIVATE);
        // Returns null when the key was never set.
        result = sharedPref.getString(key, null);
        return result;
    }
}
