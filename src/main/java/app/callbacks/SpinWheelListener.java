/*
 * Reacts to the end of a wheel spin. It parses the segment label as coins, raises 0 to 1, requests
 * the credit through SpinActivity.addCoins, then decrements spin_left in prefs and on screen.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.util.Log;

import com.adefruandta.spinningwheel.SpinningWheelView;

import makemoney.spinandearn.readandearn.SpinActivity;

public class SpinWheelListener implements SpinningWheelView.OnRotationListener<String> {
    public final SpinActivity activity;

    public SpinWheelListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRotation() {
        Log.d("XXXX", "On Rotation");
    }

    @Override
    public void onStopRotation(String result) {
        // Segment labels must be integer text. Anything else throws NumberFormatException before
        // any spin is used.
        int coins = Integer.parseInt(result);
        if (coins == 0) {
            coins = 1;
        }
        SpinActivity.addCoins(activity, "Spin", coins, 0);
        // A missing spin_left key yields empty text here, which parseInt rejects with
        // NumberFormatException.
        activity.spinsLeft = Integer.parseInt(activity.prefs.getString("spin_left", ""));
        activity.spinsLeft--;
        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putString("spin_left", "" + activity.spinsLeft);
        edit.commit();
        activity.txt_spin_left.setText("" + activity.spinsLeft);
    }
}
