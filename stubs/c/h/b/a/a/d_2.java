// Stand-in for AdMob's AdRequest (com.google.android.gms.ads.AdRequest) and its Builder.
package c.h.b.a.a;

public class d_2 {
    d_2() {
    }

    /** Stand-in for AdRequest.Builder. */
    public static class a_2 {
        public a_2() {
        }

        /** build(). */
        public d_2 a() {
            return new d_2();
        }
    }
}
