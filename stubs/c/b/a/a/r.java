// Stand-in for Volley's Volley (com.android.volley.toolbox.Volley), only the members this app calls.
package c.b.a.a;

import android.content.Context;

import c.b.a.RequestQueue;

public final class r {
    private r() {
    }

    /** newRequestQueue(Context). */
    public static RequestQueue a(Context context) {
        return new RequestQueue();
    }
}
