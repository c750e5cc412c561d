// Stand-in for Facebook's AccessToken (com.facebook.AccessToken), only the members the login code uses.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    /** getToken(). */
    public String getToken() {
        return token;
    }
}
