/*
 * Back-button handler for WithdrawActivity that closes the screen with finish(), returning to
 * whatever started it; nothing is saved first.
 */
package app.callbacks;

import android.view.View;

import makemoney.spinandearn.readandearn.WithdrawActivity;

public class WithdrawBackClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawBackClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
