/*
 * A plain pair of name and value strings, extended by Element.
 */
package net.evrera.doctorsconnect;

public class Parameter {

    String name;
    String value;

}
