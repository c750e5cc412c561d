// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth.FirebaseAuth): no real auth; signing in
// makes the one account from the system properties account.id/name/email/photo the current user.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.CompletedTask;
import com.google.android.gms.tasks.Task;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser current;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Null until signed in. */
    public FirebaseUser getCurrentUser() {
        return current;
    }

    public void signOut() {
        current = null;
    }

    /** signInWithCredential(AuthCredential): completes successfully with the configured account. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        Account account = new Account();
        current = account;
        return CompletedTask.succeeded(account);
    }

    /** The configured account, read when signing in. */
    private static final class Account extends FirebaseUser implements AuthResult {
        private final String id = System.getProperty("account.id", "uid-1001");
        private final String name = System.getProperty("account.name", "Demo User");
        private final String email = System.getProperty("account.email", "demo.user@example.com");
        private final String photo = System.getProperty("account.photo");

        @Override
        public String getUid() {
            return id;
        }

        @Override
        public String getDisplayName() {
            return name;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public Uri getPhotoUrl() {
            return photo == null ? null : Uri.parse(photo);
        }
    }
}
