/*
 * Tracks login state. loginRemote sends the task, user name and password through AjaxRequest. On
 * success it reads five CRLF-separated lines into a User, stores it in Globals.globals.my and sets
 * the remote flag that isLoggedIn reports.
 */
package net.evrera.doctorsconnect;

public class System {
    private boolean isLoggedInRemote = false;
    private boolean isLoggedInLocal = false;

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
        if (ajaxRequest.execute()){
            // id, first name, middle name, last name and user type, one a line
            String[] lines = ajaxRequest.responseText.split("\r\n");
            User my = new User();
            // Throws NumberFormatException if the first line is not an integer. Throws
            // ArrayIndexOutOfBoundsException if fewer than five lines come back.
            my.id = Integer.parseInt(lines[0]);
            my.firstName = lines[1];
            my.middleName = lines[2];
            my.lastName = lines[3];
            // Throws IllegalArgumentException if the fifth line does not name a UserType constant.
            my.setUserType(lines[4]);
            Globals.globals.my = my;
            isLoggedInRemote = true;
            result = true;
        }
        return result;
    }

    public boolean isLoggedIn(){
        return isLoggedInRemote;
    }
}
