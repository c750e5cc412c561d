package app.login;

import android.util.Log;

import c.h.b.a.k.c_2;
import c.h.b.a.k.h_2;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

public class GoogleSignInListener implements c_2<AuthResult> {
    public final LoginActivity activity;

    public GoogleSignInListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<AuthResult> task) {
        if (task.e()) {
            // Sign in success, update UI with the signed-in user's information
            Log.d("logggg", "signInWithCredential:success");

            FirebaseUser user = LoginActivity.getFirebaseAuth(activity).a();

            LoginActivity.handleFirebaseUser(activity, user);
        } else {
            Log.w("logggggg", "signInWithCredential:failure", task.a());
            LoginActivity.handleFirebaseUser(activity, null);
        }
    }
}
