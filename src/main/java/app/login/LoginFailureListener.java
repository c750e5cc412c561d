package app.login;

import android.util.Log;

import c.h.b.a.k.d_2;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

public class LoginFailureListener implements d_2 {

    public final LoginActivity activity;

    public LoginFailureListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Exception e) {

        Log.e("logggggggg", "exception 2 : " + e.getMessage());
    }
}
