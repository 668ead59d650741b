/*
 * The button calls sendLoginRequest, which reads both fields and hands them to
 * Globals.globals.system.loginRemote. On success it swaps the layout of Globals.mainActivity
 * rather than starting a new screen.
 */
package net.evrera.doctorsconnect;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

/**
 * Login screen: a user name and a password field and a "Log in" button.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    /**
     * On success the main activity shows the member home and this screen closes; on failure it
     * stays open.
     */
    public void sendLoginRequest(View view){
        // Both fields are read as typed, empty strings included, and LoginActivityTest expects an
        // empty password to fail.
        String user = ((EditText) findViewById(R.id.user_name)).getText().toString();
        String password = ((EditText) findViewById(R.id.password)).getText().toString();
        // A failed login leaves the form and its fields as they are and shows no message.
        if (Globals.globals.system.loginRemote(user, password)){
            Globals.mainActivity.setContentView(R.layout.activity_member_home);
            finish();
        }
    }

}
