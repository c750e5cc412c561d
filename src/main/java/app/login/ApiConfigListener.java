/*
 * Receives the MakeMoney database node for the login screen, keeps its apikey and base_url on the
 * activity and in its preferences, builds the Retrofit API service from base_url, and closes the
 * wait dialog. As a value listener it runs again on each change to the node, which rebuilds the
 * service.
 */
package app.login;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

public class ApiConfigListener implements ValueEventListener {

    public final LoginActivity activity;

    public ApiConfigListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Concatenating with "" turns a missing child's null value into the text "null" instead of
        // throwing.
        activity.apiKey = snapshot.child("apikey").getValue() + "";
        activity.baseUrl = snapshot.child("base_url").getValue() + "";

        SharedPreferences.Editor editor = activity.prefs.edit();

        editor.putString("apikey", activity.apiKey);
        editor.putString("base_url", activity.baseUrl);

        // commit writes synchronously, so both keys are stored before the service is built.
        editor.commit();
        activity.apiService = ApiClient.buildRetrofit(activity.baseUrl).create(ApiService.class);

        activity.progressDialog.dismiss();

    }

    @Override
    public void onCancelled(DatabaseError error) {
        // The wait dialog is not dismissed on this path.
        Log.e("loooooooo", "fail");
    }
}
