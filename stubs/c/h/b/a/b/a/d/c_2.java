// Stand-in for Google sign-in's GoogleSignInClient (com.google.android.gms.auth.api.signin.GoogleSignInClient).
package c.h.b.a.b.a.d;

import android.content.Intent;

import c.h.b.a.k.CompletedTask;
import c.h.b.a.k.h_2;

public final class c_2 {
    c_2() {
    }

    /** getSignInIntent(). */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /** signOut(): forgets the signed-in account and completes successfully. */
    public h_2<Void> j() {
        a_2.signedIn = null;
        return CompletedTask.succeeded(null);
    }
}
