// Stand-in for AdMob's InterstitialAd (com.google.android.gms.ads.InterstitialAd): loads at once; showing reports the close.
package c.h.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g_2 {
    private String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public g_2(Context context) {
    }

    /** setAdUnitId(String). */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setAdListener(AdListener). */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** loadAd(AdRequest). */
    public void a(d_2 request) {
        loaded = true;
    }

    /** isLoaded(). */
    public boolean b() {
        return loaded;
    }

    /** show(): the placeholder ad closes at once; the listener hears onAdClosed() on the main thread. */
    public void c() {
        if (!loaded) return;
        loaded = false;
        final b_2 l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(l::a);
    }
}
