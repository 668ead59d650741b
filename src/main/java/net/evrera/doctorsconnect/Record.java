/*
 * Holds an int id and two empty nested interfaces.
 */
package net.evrera.doctorsconnect;

public class Record {

    public int id;

    public interface load{
    }

    public interface store {
    }

}
