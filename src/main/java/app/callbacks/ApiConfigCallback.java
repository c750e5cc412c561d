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
        MainActivity.userId = "" + data.child("apikey").getValue();
        MainActivity.sessionToken = "" + data.child("base_url").getValue();
        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putString("apikey", MainActivity.userId);
        edit.putString("base_url", MainActivity.sessionToken);
        edit.commit();
        activity.apiService = ApiClient.buildRetrofit(MainActivity.sessionToken).create(ApiService.class);
        MainActivity.triggerSync(activity);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.e("loooooooo", "fail");
    }
}
