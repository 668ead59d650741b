/*
 * Shows the activity_find_doctors layout and does nothing else. The tests open this screen from
 * the guest home's find-doctor button and look for its title view.
 */
package net.evrera.doctorsconnect;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Find-a-doctor screen: shows its title.
 */
public class FindDoctorsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_doctors);
    }

}
