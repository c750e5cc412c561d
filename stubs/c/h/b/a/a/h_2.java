// Stand-in for AdMob's MobileAds (com.google.android.gms.ads.MobileAds), only the members this app calls.
package c.h.b.a.a;

import android.content.Context;

public class h_2 {
    /** initialize(Context, String appId): nothing to set up. */
    public static void a(Context context, String appId) {
    }
}
