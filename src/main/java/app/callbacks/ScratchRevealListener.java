/*
 * Reacts when the scratch card is fully revealed. If the stored count of scratches left is above
 * zero, it credits the revealed amount through ScratchActivity.addCoins, then lowers the count by
 * one and writes it to preferences and the on-screen label. With none left it only shows the
 * daily-limit toast.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.widget.Toast;

import makemoney.spinandearn.readandearn.ScratchActivity;
import makemoney.spinandearn.readandearn.widgets.ScratchTextView;

public class ScratchRevealListener implements ScratchTextView.RevealListener {

    public final ScratchActivity scratchActivity;

    public ScratchRevealListener(ScratchActivity activity) {
        this.scratchActivity = activity;
    }


    @Override
    public void onRevealed(ScratchTextView scratchTextView) {
        scratchActivity.scratchLeft = Integer.parseInt(scratchActivity.prefs.getString("scratch_left", "0"));
        if (scratchActivity.scratchLeft > 0) {
            // The card text must be a plain integer or parseInt throws; a revealed 0 is raised to
            // 1, so every scratch pays at least one coin.
            int coins = Integer.parseInt(scratchTextView.getText().toString());
            if (coins == 0) {
                coins = 1;
            }
            ScratchActivity.addCoins(scratchActivity, "Scratch", coins, 0);
            // The count is read again with an empty default; the check above only passes when a
            // value above zero is stored, so the key is present here.
            scratchActivity.scratchLeft = Integer.parseInt(scratchActivity.prefs.getString("scratch_left", ""));
            scratchActivity.scratchLeft--;
            SharedPreferences.Editor editor = scratchActivity.prefs.edit();
            editor.putString("scratch_left", scratchActivity.scratchLeft + "");
            // commit writes synchronously, so ScratchRetryClickListener's next read sees the new
            // count; e.g. 3 left becomes 2 in both preferences and the label.
            editor.commit();
            scratchActivity.txtScratchLeft.setText(scratchActivity.scratchLeft + "");
        } else {
            Toast.makeText(scratchActivity, "Today Your Scratch Limit Is Over , Better Luck Tomorrow.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Partial reveal progress is ignored; only a full reveal counts.
     */
    @Override
    public void onRevealPercentChanged(ScratchTextView scratchTextView, float percent) {

    }
}
