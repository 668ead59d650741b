package net.evrera.doctorsconnect;

/**
 * Tracks login state; isLoggedIn reports only the remote flag.
 */
public class System {
    private boolean isLoggedInRemote = false;
    private boolean isLoggedInLocal = false;

    /**
     * Declared void, so Java treats this as a method; the field initializers set both flags.
     */
    public void System(){
        isLoggedInRemote = false;
        isLoggedInLocal = false;
    }

    public boolean loginRemote(String user, String password){
        boolean result = false;
        Parameters parameters =  new Parameters();
        parameters.addElement("task", "login");
        parameters.addElement("user-name", user);
        parameters.addElement("password", password);
        AjaxRequest ajaxRequest = new AjaxRequest(parameters);
        return result;
    }

    public boolean isLoggedIn(){
        return isLoggedInRemote;
    }
}
