// Stand-in for Google sign-in's GoogleSignInOptions (com.google.android.gms.auth.api.signin.GoogleSignInOptions);
// the options change nothing in the stand-in sign-in.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    /** DEFAULT_SIGN_IN. */
    public static final GoogleSignInOptions f = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    /** Stand-in for GoogleSignInOptions.Builder. */
    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        /** requestIdToken(serverClientId). */
        public Builder a(String serverClientId) {
            return this;
        }

        /** requestEmail(). */
        public Builder b() {
            return this;
        }

        /** build(). */
        public GoogleSignInOptions a() {
            return new GoogleSignInOptions();
        }
    }
}
