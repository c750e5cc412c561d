// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth.FirebaseUser), only the members this app calls.
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();

    /** The photo's URL, or null. */
    public abstract Uri getPhotoUrl();
}
