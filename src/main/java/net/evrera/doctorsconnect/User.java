/*
 * Holds a user's id, names and a private UserType. The is* checks compare that type, so each
 * returns false until setUserType is called. isMember counts both normal and patient users.
 */
package net.evrera.doctorsconnect;

public class User {

    public int id;
    public String middleName;
    public String firstName;
    public String lastName;
    UserType userType;

    /**
     * Leaves out the middle name; a null first or last name shows up as "null".
     */
    public String getDisplayName(){
        return firstName + " " + lastName;
    }

    public boolean isGuest(){
        return userType == UserType._USER_GUEST_USER;
    }

    public boolean isDoctor(){
        return userType == UserType._USER_DOCTOR_USER;
    }

    public boolean isMember(){
        return userType == UserType._USER_NORMAL_USER || userType == UserType._USER_PATIENT_USER;
    }

    /**
     * Takes the type by its name in UserType.
     */
    public void setUserType(String name){
        // The text must match a constant exactly, for example "_USER_DOCTOR_USER". Any other text
        // throws IllegalArgumentException, and null throws NullPointerException.
        userType = UserType.valueOf(name);
    }

    private enum UserType {
        _USER_GUEST_USER,
        _USER_NORMAL_USER,
        _USER_DOCTOR_USER,
        _USER_PATIENT_USER
    }
}
