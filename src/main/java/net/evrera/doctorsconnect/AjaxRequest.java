/*
 * Builds a URL-encoded form from the Parameters walk and posts it to Globals.ajaxUrl. The post
 * runs on a worker thread that execute starts and then joins. When execute returns true,
 * responseText holds the body of the 200 answer for the caller to read. post is called only from
 * that worker thread.
 */
package net.evrera.doctorsconnect;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Posts its parameters as a form to Globals.ajaxUrl; responseText holds the answer's body.
 */
public class AjaxRequest {

    /**
     * Written only on a 200 answer and never cleared. After a failed execute it still holds
     * whatever an earlier call left, or null on a new object.
     */
    public String responseText;
    private Parameters parameters;

    public AjaxRequest(Parameters in_parameters){
        parameters = in_parameters;
    }

    /**
     * Returns true only when the server answers 200. Android refuses network calls on the main
     * thread, so the request runs on a worker thread that this joins.
     */
    public boolean execute(){
        // A one-element array, because the lambda can only capture effectively final locals. The
        // join below makes the worker's write visible here.
        final boolean[] result = {false};
        Thread thread = new Thread(() -> result[0] = post());
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // On interrupt the wait ends early and the flag is restored, so result[0] may still be
            // false while the request carries on.
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    private boolean post(){
        boolean result = false;
        try {
            StringBuilder form = new StringBuilder();
            // Steps through Parameters' own cursor with getFirst and getNext. Pairs are joined
            // with '&', and ParametersTest shows the walk runs newest first: setting task=login
            // and then user-name=drjones sends "user-name=drjones&task=login".
            for (Element element = parameters.getFirst(); element != null; element = parameters.getNext()){
                if (form.length() > 0){
                    form.append('&');
                }
                form.append(URLEncoder.encode(element.name, "UTF-8")).append('=').append(URLEncoder.encode(element.value, "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(Globals.ajaxUrl).openConnection();
            // Asking to send a body makes HttpURLConnection issue a POST instead of a GET.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            // Any other status returns false, leaves responseText untouched and does not read the
            // answer's body.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK){
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies in 4 KB chunks until read gives -1. The bytes are then decoded as UTF-8
                // in one go, so a character split across two chunks stays whole.
                for (int count = in.read(buffer); count != -1; count = in.read(buffer)){
                    body.write(buffer, 0, count);
                }
                in.close();
                responseText = body.toString("UTF-8");
                result = true;
            }
            connection.disconnect();
        } catch (IOException e) {
            // Encoding and network errors are logged under the AJAX tag and end as false.
            Log.e("AJAX", e.toString());
        }
        return result;
    }
}
