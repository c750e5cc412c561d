// Stand-in for Google sign-in's GoogleSignIn (com.google.android.gms.auth.api.signin.GoogleSignIn): no real
// sign-in; the result of the sign-in screen is always the configured account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.CompletedTask;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** The signed-in Google account, or null; GoogleSignInClient.signOut() clears it. */
    static volatile GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** getSignedInAccountFromIntent(Intent): succeeds with the configured account. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = new GoogleSignInAccount();
        signedIn = account;
        return CompletedTask.succeeded(account);
    }
}
