// Stand-in for AdMob's MobileAds (com.google.android.gms.ads.MobileAds), only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Nothing to set up. */
    public static void initialize(Context context, String appId) {
    }
}
