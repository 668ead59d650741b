package net.evrera.doctorsconnect;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Login screen: a user name and a password field and a "Log in" button.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

}
