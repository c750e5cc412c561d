// Stand-in for Firebase Auth's AuthCredential (com.google.firebase.auth.AuthCredential).
package com.google.firebase.auth;

public class AuthCredential {
    /**
     * Only the provider; no token.
     */
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    @Override
    public String toString() {
        return "AuthCredential{" + provider + "}";
    }
}
