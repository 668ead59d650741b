/*
 * Declares Doctor, an empty class with no fields or methods.
 */
package net.evrera.doctorsconnect;

public class Doctor {
}
