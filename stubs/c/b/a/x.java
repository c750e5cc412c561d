// Stand-in for Volley's VolleyError (com.android.volley.VolleyError).
package c.b.a;

public class x extends Exception {
    public x(String message) {
        super(message);
    }

    public x(Throwable cause) {
        super(cause);
    }
}
