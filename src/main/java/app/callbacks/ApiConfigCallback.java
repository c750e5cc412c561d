/*
 * Receives the remote configuration node from a Firebase Realtime Database read and copies its
 * apikey and base_url children into MainActivity's static fields and into its preferences. It then
 * rebuilds the Retrofit ApiService against the new base URL and starts a sync. The preferences
 * write and the service rebuild both finish before triggerSync runs, so both are in place when the
 * sync starts. A cancelled read is only logged.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import makemoney.spinandearn.readandearn.MainActivity;

public class ApiConfigCallback implements ValueEventListener {
    public final MainActivity activity;

    public ApiConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot data) {
        // Concatenating with the empty string turns a missing child, whose value is null, into the
        // literal text "null" rather than a null reference; the same holds for base_url below.
        MainActivity.apiKey = "" + data.child("apikey").getValue();
        MainActivity.baseUrl = "" + data.child("base_url").getValue();
        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putString("apikey", MainActivity.apiKey);
        edit.putString("base_url", MainActivity.baseUrl);
        edit.commit();
        activity.apiService = ApiClient.buildRetrofit(MainActivity.baseUrl).create(ApiService.class);
        MainActivity.triggerSync(activity);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.e("loooooooo", "fail");
    }
}
