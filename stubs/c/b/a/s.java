// Stand-in for Volley's Response (com.android.volley.Response): only its two nested listener interfaces are used.
package c.b.a;

public final class s {
    private s() {
    }

    /** Response.ErrorListener. */
    public interface a_2 {
        void a(x error);
    }

    /** Response.Listener. */
    public interface b_2<T> {
        void a(T response);
    }
}
