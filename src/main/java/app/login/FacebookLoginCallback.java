package app.login;

import android.util.Log;

import c.g.p;
import c.g.s;

import com.facebook.login.LoginResult;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

public class FacebookLoginCallback implements p<LoginResult> {

    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(LoginResult loginResult) {
        Log.e("logggggggg", "first step success");

        activity.loginProvider = "Facebook";

        LoginActivity.handleFacebookToken(activity, loginResult.getAccessToken());
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void a(s error) {
        Log.e("logggggggg", "exception :  " + error);

    }
}
