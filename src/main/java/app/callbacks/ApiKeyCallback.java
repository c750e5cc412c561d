package app.callbacks;

import android.content.SharedPreferences;
import android.util.Log;

import c.h.c.d.a_2;
import c.h.c.d.b_2;
import c.h.c.d.n;

import makemoney.spinandearn.readandearn.SplashActivity;

public class ApiKeyCallback implements n {

    public final SplashActivity activity;


    public ApiKeyCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 data) {
        String key = "" + data.c();
        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putString("api_key", "" + key);
        edit.commit();
    }

    @Override
    public void a(b_2 error) {
        Log.e("loooooooo", "fail");
    }
}
