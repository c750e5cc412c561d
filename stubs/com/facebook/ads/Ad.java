// Stand-in for Audience Network's Ad interface (com.facebook.ads.Ad).
package com.facebook.ads;

public interface Ad {
}
