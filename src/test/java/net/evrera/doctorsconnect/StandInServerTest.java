/*
 * Base for the Robolectric tests. Before each test it starts a new SiteServer and puts its URL in
 * the doctorsconnect.url system property; after each it stops the server and clears the property.
 * As a result, no test sees another test's server or stored patients. open checks navigation
 * through the intent Robolectric recorded rather than through a real activity start.
 */
package net.evrera.doctorsconnect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.SiteServer;

/** Points the app at the site's stand-in server, started for each test, and opens screens by their buttons. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInServerTest {

    protected SiteServer server;

    @Before
    public void startServer() throws Exception {
        server = new SiteServer();
        java.lang.System.setProperty("doctorsconnect.url", server.getUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        java.lang.System.clearProperty("doctorsconnect.url");
    }

    /** Clicks the button, checks that it starts the given activity, and starts that. */
    protected static <T extends Activity> T open(Activity home, int buttonId, Class<T> started) {
        home.findViewById(buttonId).performClick();
        // getNextStartedActivity takes the next recorded start, so each open uses up one intent. A
        // button that starts nothing leaves null here.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(started.getName(), intent.getComponent().getClassName());
        // The new activity is built with the captured intent, so it receives whatever extras the
        // button sent.
        return Robolectric.buildActivity(started, intent).setup().get();
    }
}
