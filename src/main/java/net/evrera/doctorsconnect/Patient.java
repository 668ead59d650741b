package net.evrera.doctorsconnect;

public class Patient {

    public int id;

    /**
     * Returns whether the get-patient-by-id request succeeded; the response is not read here.
     */
    public boolean load(){
        boolean result = false;
        Parameters parameters = new Parameters();
        parameters.set("task", "get-patient-by-id");
        parameters.set("id", Integer.toString(id));
        AjaxRequest ajaxRequest = new AjaxRequest(parameters);
        result = ajaxRequest.execute();
        return result;
    }

    /**
     * Returns the id the server keeps the patient under, also kept in id, or 0 when the request
     * fails.
     */
    public int store(){
        int result = 0;
        Parameters parameters = new Parameters();
        parameters.set("task", "store-patient");
        parameters.set("id", Integer.toString(id));
        AjaxRequest ajaxRequest = new AjaxRequest(parameters);
        if (ajaxRequest.execute()){
            id = Integer.parseInt(ajaxRequest.responseText);
            result = id;
        }
        return result;
    }
}
