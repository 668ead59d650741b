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
        AjaxRequest ajaxRequest = new AjaxRequest(parameters);
        result = ajaxRequest.execute();
        return result;
    }

    public int store(){
        int result = 0;
        return result;
    }
}
