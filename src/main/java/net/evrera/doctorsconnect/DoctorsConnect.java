/*
 * Start activity for the app. On create it calls Globals.initialize, which fills the shared static
 * state and makes the version request. It logs the response line count, or an error. It then picks
 * the member or guest home layout from the login flag of a new System. Two handlers open the login
 * and doctor-search screens.
 */
package net.evrera.doctorsconnect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

public class DoctorsConnect extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // call the overridden method
        super.onCreate(savedInstanceState);
        // get globals instance
        Globals globals = new Globals();
        // This has to run before anything that reads Globals statics, such as LocalProperties,
        // which needs mainActivity.
        if (globals.initialize(this.getApplicationContext(), this)){
            Log.i("GLOBALS", Integer.toString(globals.length));
        }else{
            Log.i("GLOBALS", "Error initializing Globals class.");
        }
        // get current activity content depending if user is logged in or not.
        System system = new System();
        if (system.isLoggedIn()) {
            setContentView(R.layout.activity_member_home);
        }else{
            setContentView(R.layout.activity_guest_home);
        }
    }

    /**
     * Public and takes a View, which is the form Android expects for onClick handlers named in
     * layouts.
     */
    public void sendLoginMessage(View view){
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    public void sendFindDoctorMessage(View view){
        Intent intent = new Intent(this, FindDoctorsActivity.class);
        startActivity(intent);
    }

}
