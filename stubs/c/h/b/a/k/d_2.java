// Stand-in for Play services' OnFailureListener (com.google.android.gms.tasks.OnFailureListener).
package c.h.b.a.k;

public interface d_2 {
    /** onFailure(Exception). */
    void a(Exception e);
}
