// Stand-in for Google sign-in's GoogleSignInAccount (com.google.android.gms.auth.api.signin.GoogleSignInAccount):
// the one account whose id comes from the system property account.id.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String id = System.getProperty("account.id", "uid-1001");

    public GoogleSignInAccount() {
    }

    /** getIdToken(): a token string made from the account id. */
    public String getIdToken() {
        return "google-id-token-" + id;
    }
}
