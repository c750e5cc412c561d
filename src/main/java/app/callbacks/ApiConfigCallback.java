package app.callbacks;

import android.content.SharedPreferences;
import android.util.Log;

import c.h.c.d.a_2;
import c.h.c.d.b_2;
import c.h.c.d.n;

import makemoney.spinandearn.readandearn.MainActivity;

public class ApiConfigCallback implements n {
    public final MainActivity activity;

    public ApiConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 data) {
        MainActivity.apiKey = "" + data.a("apikey").c();
        MainActivity.baseUrl = "" + data.a("base_url").c();
        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putString("apikey", MainActivity.apiKey);
        edit.putString("base_url", MainActivity.baseUrl);
        edit.commit();
        activity.apiService = ApiClient.buildRetrofit(MainActivity.baseUrl).a(ApiService.class);
        MainActivity.triggerSync(activity);
    }

    @Override
    public void a(b_2 error) {
        Log.e("loooooooo", "fail");
    }
}
