/*
 * Volley listener that reads the ADS string from the splash screen's JSON response, keeps it in
 * adsSetting and saves it under make_ads. If the ADS key is absent, getString throws, and neither
 * the field nor the preference changes.
 */
package app.callbacks;

import android.content.SharedPreferences;

import com.android.volley.Response.Listener;

import makemoney.spinandearn.readandearn.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashAdsResponseListener implements Listener<JSONObject> {
    public final SplashActivity activity;

    public SplashAdsResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            activity.adsSetting = response.getString("ADS");
            SharedPreferences.Editor edit = activity.prefs.edit();
            edit.putString("make_ads", "" + activity.adsSetting);
            edit.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
