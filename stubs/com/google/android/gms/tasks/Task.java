// Stand-in for Play services' Task (com.google.android.gms.tasks.Task), only the members this app calls.
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    /** The failure, or null. */
    public abstract Exception getException();

    /** getResult(). */
    public abstract TResult getResult();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);

    /** addOnFailureListener(Activity, OnFailureListener). */
    public abstract Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener);
}
