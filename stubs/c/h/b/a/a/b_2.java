// Stand-in for AdMob's AdListener (com.google.android.gms.ads.AdListener): empty callbacks for subclasses.
package c.h.b.a.a;

public abstract class b_2 {
    public b_2() {
    }

    /** onAdClosed(). */
    public void a() {
    }

    /** onAdFailedToLoad(int errorCode). */
    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    /** onAdClicked(). */
    public void n() {
    }
}
