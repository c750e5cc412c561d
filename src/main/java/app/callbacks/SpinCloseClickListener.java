/*
 * Finishes the spin screen when its close control is clicked, which returns to the previous
 * activity.
 */
package app.callbacks;

import android.view.View;

import makemoney.spinandearn.readandearn.SpinActivity;

public class SpinCloseClickListener implements View.OnClickListener {
    public final SpinActivity activity;

    public SpinCloseClickListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
