/*
 * Completion listener for the Firebase credential sign-in that always passes the outcome to
 * LoginActivity.handleFirebaseUser. It passes the current Firebase user on success and null on
 * failure. Unlike FirebaseSuccessListener, it reports failure as well, so handleFirebaseUser is
 * also called with null.
 */
package app.login;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

public class GoogleSignInListener implements OnCompleteListener<AuthResult> {
    public final LoginActivity activity;

    public GoogleSignInListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // Sign in success, update UI with the signed-in user's information
            Log.d("logggg", "signInWithCredential:success");

            FirebaseUser user = LoginActivity.getFirebaseAuth(activity).getCurrentUser();

            LoginActivity.handleFirebaseUser(activity, user);
        } else {
            // The failure cause is logged with its stack trace before null is handed on.
            Log.w("logggggg", "signInWithCredential:failure", task.getException());
            LoginActivity.handleFirebaseUser(activity, null);
        }
    }
}
