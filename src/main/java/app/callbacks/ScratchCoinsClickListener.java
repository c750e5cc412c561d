/*
 * Closes the scratch result dialog, plays the coin sound and shows a short success toast; no
 * balance or scratch count is changed here.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import makemoney.spinandearn.readandearn.ScratchActivity;

public class ScratchCoinsClickListener implements View.OnClickListener {

    public final ScratchActivity scratchActivity;

    public ScratchCoinsClickListener(ScratchActivity activity) {
        this.scratchActivity = activity;
    }

    @Override
    public void onClick(View view) {
        scratchActivity.dialog.dismiss();
        scratchActivity.coinsSound.start();
        Toast.makeText(scratchActivity, "Coins added Successfully", Toast.LENGTH_SHORT).show();
    }
}
