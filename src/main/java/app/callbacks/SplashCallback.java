package app.callbacks;

import makemoney.spinandearn.readandearn.SplashActivity;

public class SplashCallback implements com.android.volley.Response.ErrorListener {

    public final SplashActivity activity;

    /**
     * Keeps the splash activity but never uses it; every reported error stops here.
     */
    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // errors are ignored
    }
}
