// Stand-in for Google sign-in's GoogleSignInClient (com.google.android.gms.auth.api.signin.GoogleSignInClient).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.CompletedTask;
import com.google.android.gms.tasks.Task;

public final class GoogleSignInClient {
    GoogleSignInClient() {
    }

    /** getSignInIntent(). */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /** Forgets the signed-in account and completes successfully. */
    public Task<Void> signOut() {
        GoogleSignIn.signedIn = null;
        return CompletedTask.succeeded(null);
    }
}
