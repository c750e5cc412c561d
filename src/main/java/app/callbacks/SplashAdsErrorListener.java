/*
 * Volley error listener for SplashActivity whose handler does nothing, so request errors change no
 * state and show nothing.
 */
package app.callbacks;

import makemoney.spinandearn.readandearn.SplashActivity;

public class SplashAdsErrorListener implements com.android.volley.Response.ErrorListener {

    public final SplashActivity activity;

    public SplashAdsErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // errors are ignored
    }
}
