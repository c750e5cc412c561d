/*
 * Failure listener for login tasks that only logs the exception message. It does not notify the
 * user or change the state of the activity it holds.
 */
package app.login;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

public class LoginFailureListener implements OnFailureListener {

    public final LoginActivity activity;

    public LoginFailureListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {

        Log.e("logggggggg", "exception 2 : " + e.getMessage());
    }
}
