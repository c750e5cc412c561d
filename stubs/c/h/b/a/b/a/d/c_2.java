// Stand-in for Google sign-in's GoogleSignInClient (com.google.android.gms.auth.api.signin.GoogleSignInClient).
package c.h.b.a.b.a.d;

import android.content.Intent;

import com.google.android.gms.tasks.CompletedTask;
import com.google.android.gms.tasks.Task;

public final class c_2 {
    c_2() {
    }

    /** getSignInIntent(). */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /** signOut(): forgets the signed-in account and completes successfully. */
    public Task<Void> j() {
        a_2.signedIn = null;
        return CompletedTask.succeeded(null);
    }
}
