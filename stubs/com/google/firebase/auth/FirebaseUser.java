// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth.FirebaseUser), only the members this app calls.
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {
    /** getUid(). */
    public abstract String L();

    /** getDisplayName(). */
    public abstract String H();

    /** getEmail(). */
    public abstract String I();

    /** getPhotoUrl(), or null. */
    public abstract Uri J();
}
