// Stand-in for Google sign-in's GoogleSignIn (com.google.android.gms.auth.api.signin.GoogleSignIn): no real
// sign-in; the result of the sign-in screen is always the configured account.
package c.h.b.a.b.a.d;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.CompletedTask;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a_2 {
    /** The signed-in Google account, or null; c_2.j() (signOut) clears it. */
    static volatile GoogleSignInAccount signedIn;

    private a_2() {
    }

    /** getClient(Activity, GoogleSignInOptions). */
    public static c_2 a(Activity activity, GoogleSignInOptions options) {
        return new c_2();
    }

    /** getSignedInAccountFromIntent(Intent): succeeds with the configured account. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = new GoogleSignInAccount();
        signedIn = account;
        return CompletedTask.succeeded(account);
    }
}
