package app.login;

import android.content.SharedPreferences;
import android.util.Log;

import c.h.c.d.a_2;
import c.h.c.d.b_2;
import c.h.c.d.n;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

public class RemoteConfigListener implements n {

    public final LoginActivity activity;

    public RemoteConfigListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 snapshot) {
        activity.apiKey = snapshot.a("apikey").c() + "";
        activity.baseUrl = snapshot.a("base_url").c() + "";

        SharedPreferences.Editor editor = activity.prefs.edit();

        editor.putString("apikey", activity.apiKey);
        editor.putString("base_url", activity.baseUrl);

        editor.commit();
        activity.apiService = ApiClient.buildRetrofit(activity.baseUrl).a(ApiService.class);

        activity.progressDialog.dismiss();

    }

    @Override
    public void a(b_2 error) {
        Log.e("loooooooo", "fail");
    }
}
