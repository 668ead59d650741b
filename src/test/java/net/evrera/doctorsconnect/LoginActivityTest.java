/*
 * Drives the login form end to end. Each logIn builds a new DoctorsConnect home, opens the login
 * screen by its button, types the credentials and clicks. The tests then check whether the form
 * finished and what Globals.globals.my holds. The accounts come from the users.txt that the
 * SiteServer reads.
 */
package net.evrera.doctorsconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends StandInServerTest {

    /**
     * Replaced by every logIn, so the checks after a call look at the home that call built.
     */
    private DoctorsConnect home;

    /** Opens the login form from the guest home, fills it in and clicks "Log in". */
    private LoginActivity logIn(String user, String password) {
        home = Robolectric.buildActivity(DoctorsConnect.class).setup().get();
        LoginActivity login = open(home, R.id.login_button, LoginActivity.class);
        ((EditText) login.findViewById(R.id.user_name)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    @Test
    public void goodLoginShowsMemberHomeAndFillsMy() {
        // isFinishing is true only when sendLoginRequest reached finish, which it does after a
        // successful loginRemote.
        assertTrue(logIn("drjones", "heart1").isFinishing());
        assertNotNull(home.findViewById(R.id.member_home));
        assertTrue(Globals.globals.isLoggedIn());
        assertTrue(Globals.globals.my.isDoctor());
        assertEquals("Emma Jones", Globals.globals.my.getDisplayName());

        // A second login in the same test must replace my with the new user's type, here a member
        // who is not a doctor.
        logIn("pmiller", "secret2");
        assertTrue(Globals.globals.my.isMember());
        assertFalse(Globals.globals.my.isDoctor());
    }

    @Test
    public void wrongOrEmptyPasswordLeavesFormOpenAndUserLoggedOut() {
        // The SiteServer answers 403 to an empty field just as it does to a wrong password. Both
        // cases must leave the form open, the user logged out and my null.
        for (String password : new String[] {"wrong", ""}) {
            assertFalse(logIn("drjones", password).isFinishing());
            assertNull(home.findViewById(R.id.member_home));
            assertFalse(Globals.globals.isLoggedIn());
            assertNull(Globals.globals.my);
        }
    }
}
