// Stand-in for Play services' Task (com.google.android.gms.tasks.Task), only the members this app calls.
package c.h.b.a.k;

import android.app.Activity;

public abstract class h_2<TResult> {
    /** isSuccessful(). */
    public abstract boolean e();

    /** getException(): the failure, or null. */
    public abstract Exception a();

    /** getResult(). */
    public abstract TResult getResult();

    /** addOnCompleteListener(OnCompleteListener). */
    public abstract h_2<TResult> a(c_2<TResult> listener);

    /** addOnCompleteListener(Activity, OnCompleteListener). */
    public abstract h_2<TResult> a(Activity activity, c_2<TResult> listener);

    /** addOnFailureListener(Activity, OnFailureListener). */
    public abstract h_2<TResult> addOnFailureListener(Activity activity, d_2 listener);
}
