/*
 * An AssociativeArray whose set adds only new names and returns false on a duplicate.
 */
package net.evrera.doctorsconnect;

public class Parameters extends AssociativeArray {

    public boolean set(String name, String value){
        return this.addElement(name, value);
    }

}
