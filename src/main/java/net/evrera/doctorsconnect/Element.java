/*
 * A Parameter pair with a next link, used by AssociativeArray's list.
 */
package net.evrera.doctorsconnect;

public class Element extends Parameter {
    Element next;
}
