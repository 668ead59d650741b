package net.evrera.doctorsconnect;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import site.SiteServer;

/** Points the app at the site's stand-in server, started for each test. */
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
}
