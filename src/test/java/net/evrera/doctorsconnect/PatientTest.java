/*
 * Stores and loads Patient records through the SiteServer, which keeps stored ids in memory only
 * for the life of one server. It also checks that LocalProperties written through one object read
 * back through another.
 */
package net.evrera.doctorsconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PatientTest extends StandInServerTest {

    @Before
    public void startApp() {
        // Each test launches the app first, so its Patient calls run after start-up and against
        // that test's server.
        Robolectric.buildActivity(DoctorsConnect.class).setup();
    }

    @Test
    public void storedPatientLoadsAndUnknownIdDoesNot() {
        Patient patient = new Patient();
        // When the posted id is 0, the SiteServer gives a new id one above the highest it has
        // seen. The test only expects a non-zero id that is also written into patient.id.
        int id = patient.store();
        assertNotEquals(0, id);
        assertEquals(id, patient.id);
        assertTrue(patient.load());

        Patient unknown = new Patient();
        // id + 1 was never stored on this server, so get-patient-by-id gets a 404 and load must
        // report false.
        unknown.id = id + 1;
        assertFalse(unknown.load());
    }

    @Test
    public void storeWithServerUnreachableGivesZero() {
        server.stop();
        // With no server to reach, store is expected to report failure as id 0.
        assertEquals(0, new Patient().store());
    }

    @Test
    public void localPropertiesReadBackAndUnknownKeyIsNull() {
        LocalProperties properties = new LocalProperties();
        properties.set("last-user", "drjones");
        assertEquals("drjones", new LocalProperties().get("last-user"));
        assertNull(properties.get("no-such-key"));
    }
}
