// Stand-in for Firebase Auth's FacebookAuthProvider (com.google.firebase.auth.FacebookAuthProvider).
package com.google.firebase.auth;

public final class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    /** getCredential(accessToken). */
    public static AuthCredential getCredential(String accessToken) {
        // The access token is ignored here.
        return new AuthCredential("facebook.com");
    }
}
