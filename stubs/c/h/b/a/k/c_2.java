// Stand-in for Play services' OnCompleteListener (com.google.android.gms.tasks.OnCompleteListener).
package c.h.b.a.k;

public interface c_2<TResult> {
    /** onComplete(Task). */
    void a(h_2<TResult> task);
}
