/*
 * Starts the wheel when the stored spin_left count is positive; otherwise it toasts that today's
 * limit is reached.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import makemoney.spinandearn.readandearn.SpinActivity;

public class SpinButtonClickListener implements View.OnClickListener {

    public final SpinActivity activity;

    public SpinButtonClickListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The count is re-read from prefs on every tap, so it reflects decrements saved after
        // earlier spins. A missing key means 0 spins.
        activity.spinsLeft = Integer.parseInt(activity.prefs.getString("spin_left", "0"));

        if (activity.spinsLeft > 0) {
            activity.wheel.rotate(50, 5500L, 20L);
        } else
            Toast.makeText(activity, "Today Your Spin Limit Is Over , Better Luck Tomorrow.", Toast.LENGTH_SHORT).show();
    }
}
