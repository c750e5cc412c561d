// Stand-in for Glide's RequestManager (com.bumptech.glide.RequestManager), only the members this app calls.
package c.d.a;

public class l {
    l() {
    }

    /** load(String). */
    public k a(String url) {
        return new k(url);
    }
}
