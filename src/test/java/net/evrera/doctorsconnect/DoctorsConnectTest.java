/*
 * Launches DoctorsConnect under Robolectric against a SiteServer. Each test checks what start-up
 * logs under the GLOBALS tag and which screens the guest home's buttons open. The base class
 * starts a server before every test, so the second test stops it first to reach the failure path.
 */
package net.evrera.doctorsconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import site.SiteServer;

public class DoctorsConnectTest extends StandInServerTest {

    /**
     * Keeps only the message text of the GLOBALS log entries, so each test compares the exact list
     * of messages.
     */
    private static List<String> globalsLog() {
        return ShadowLog.getLogsForTag("GLOBALS").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void launchShowsGuestHomeWhoseButtonsOpenLoginAndFindDoctors() throws Exception {
        DoctorsConnect home = Robolectric.buildActivity(DoctorsConnect.class).setup().get();
        // The SiteServer answers get-version-info with the lines of version.txt. A start-up that
        // reaches it is expected to log their count, for example "3" for a three-line file.
        int lines = Files.readAllLines(SiteServer.FOLDER.resolve("version.txt")).size();
        assertEquals(List.of(Integer.toString(lines)), globalsLog());

        assertNotNull(open(home, R.id.login_button, LoginActivity.class).findViewById(R.id.password));
        assertNotNull(open(home, R.id.find_doctor_button, FindDoctorsActivity.class)
                .findViewById(R.id.find_doctors_title));
    }

    @Test
    public void unreachableServerFailsInitializeButGuestHomeShows() {
        server.stop();
        DoctorsConnect home = Robolectric.buildActivity(DoctorsConnect.class).setup().get();
        assertEquals(List.of("Error initializing Globals class."), globalsLog());
        // A second initialize on a fresh Globals must also fail while the server is down. Even so,
        // the guest home still shows its login button.
        assertFalse(new Globals().initialize(home.getApplicationContext(), home));
        assertNotNull(home.findViewById(R.id.login_button));
    }
}
