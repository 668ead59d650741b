/*
 * Checks Parameters without Android or a server. set refuses a name already present, the walk
 * gives names newest first and ends in null, and lookups go by name.
 */
package net.evrera.doctorsconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ParametersTest {

    @Test
    public void refusesRuntimeDuplicateWalksNewestFirstAndLooksUpValues() {
        Parameters parameters = new Parameters();
        assertTrue(parameters.set("task", "login"));
        assertTrue(parameters.set("user-name", "drjones"));
        // The name is built at run time, so the duplicate must be caught by equal content rather
        // than by the same interned string.
        assertFalse(parameters.set(new StringBuilder("ta").append("sk").toString(), "other"));
        assertEquals(2, parameters.length);

        assertEquals("user-name", parameters.getFirst().name);
        assertEquals("task", parameters.getNext().name);
        assertNull(parameters.getNext());

        assertEquals("login", parameters.getElementValue(new StringBuilder("ta").append("sk").toString()));
        // A name that was never set is expected to give an empty string, not null.
        assertEquals("", parameters.getElementValue("password"));
    }
}
