/*
 * Handles the server reply to a login request from LoginActivity, and the progress dialog is
 * dismissed whatever the outcome. With a true status, taskId 2 saves the user's profile fields to
 * the activity's preferences and opens RegisterActivity, and any other taskId opens MainActivity.
 * In both cases the login activity then finishes. A missing body, a false status or a network
 * failure shows a toast asking the user to retry.
 */
package app.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.callbacks.UserResponse;

import retrofit2.Call;
import retrofit2.Response;

import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.RegisterActivity;
import makemoney.spinandearn.readandearn.ui.LoginActivity;

public class UserLoginCallback implements retrofit2.Callback<UserResponse> {

    public final LoginActivity activity;

    public UserLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        activity.progressDialog.dismiss();
        UserResponse userResponse = response.body();
        if(userResponse != null && userResponse.status)
        {
            // Only taskId 2 leads to registration; any other value with a true status goes
            // straight to MainActivity.
            if (userResponse.taskId == 2) {
                SharedPreferences.Editor editor = activity.prefs.edit();

                editor.putString("user_name", activity.userName);
                editor.putString("user_email", activity.userEmail);
                editor.putString("user_authid", activity.userAuthId);
                editor.putString("user_photo", activity.userPhoto);

                // The ad impression counter starts at "0" and is stored as a string.
                editor.putString("ads_impression", "0");

                // commit writes synchronously, so the values are saved before RegisterActivity is
                // started.
                editor.commit();

                Intent register = new Intent(activity, RegisterActivity.class);
                // The auth id is passed in the intent as well as saved in the preferences.
                register.putExtra("user_authid", activity.userAuthId);

                activity.startActivity(register);
            } else {
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
            // finish removes the login screen, so pressing Back from the next screen does not
            // return to it.
            activity.finish();
        }
        else
        {
            Toast.makeText(activity, "Login Fail please try Again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<UserResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Login Fail please try Again", Toast.LENGTH_SHORT).show();
    }
}
