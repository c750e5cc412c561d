// Stand-in for Audience Network's AudienceNetworkAds (com.facebook.ads.AudienceNetworkAds), only the members this app calls.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** initialize(Context): nothing to set up. */
    public static void initialize(Context context) {
    }
}
