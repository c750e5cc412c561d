// Stand-in for Glide (com.bumptech.glide.Glide), only the members this app calls.
package c.d.a;

import android.content.Context;

public class c_2 {
    /** with(Context). */
    public static l a(Context context) {
        return new l();
    }
}
