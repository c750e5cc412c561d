// Stand-in for Firebase Auth's GoogleAuthProvider (com.google.firebase.auth.GoogleAuthProvider).
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    /** getCredential(idToken, accessToken). */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com");
    }
}
