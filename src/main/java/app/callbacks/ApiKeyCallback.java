/*
 * Stores a single Firebase value under the api_key preference of the splash screen's
 * SharedPreferences; a cancelled read is only logged. No static field is set and no service is
 * rebuilt, so other code must read the value from prefs.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import makemoney.spinandearn.readandearn.SplashActivity;

public class ApiKeyCallback implements ValueEventListener {

    public final SplashActivity activity;


    public ApiKeyCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot data) {
        // A null snapshot value is saved as the text "null" rather than removing the key.
        String key = "" + data.getValue();
        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putString("api_key", "" + key);
        edit.commit();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.e("loooooooo", "fail");
    }
}
