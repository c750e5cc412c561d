// Stand-in for Audience Network's AdError (com.facebook.ads.AdError), only the members this app calls.
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
