/*
 * Handles the first stage of Facebook sign-in. On success it records "Facebook" as the activity's
 * login provider and passes the access token to LoginActivity.handleFacebookToken. A cancel does
 * nothing and an error is only logged, so the user stays on the login screen.
 */
package app.login;

import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import com.facebook.login.LoginResult;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

public class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Log.e("logggggggg", "first step success");

        // The provider is set before the token is handed on, so the later login steps can read it.
        activity.loginProvider = "Facebook";

        LoginActivity.handleFacebookToken(activity, loginResult.getAccessToken());
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException error) {
        Log.e("logggggggg", "exception :  " + error);

    }
}
