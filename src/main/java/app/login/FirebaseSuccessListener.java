/*
 * Completion listener for a Firebase sign-in task. When the task succeeds, it reads the current
 * user from the activity's FirebaseAuth and passes it to LoginActivity.handleFirebaseUser. A
 * failed task is ignored, with nothing logged or shown.
 */
package app.login;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

public class FirebaseSuccessListener implements OnCompleteListener<AuthResult> {

    public final LoginActivity activity;

    public FirebaseSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Log.e("logggggggg", "second step success");

            // The current user is read after a successful task, when it reflects the sign-in that
            // just finished.
            FirebaseUser user = LoginActivity.getFirebaseAuth(activity).getCurrentUser();

            LoginActivity.handleFirebaseUser(activity, user);

        }
    }
}
