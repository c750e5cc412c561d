/*
 * Starts another scratch card when the stored count of scratches left allows it, by finishing the
 * screen and relaunching it with its own intent; otherwise it shows the daily-limit toast.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import makemoney.spinandearn.readandearn.ScratchActivity;

public class ScratchRetryClickListener implements View.OnClickListener {

    public final ScratchActivity scratchActivity;

    public ScratchRetryClickListener(ScratchActivity activity) {
        this.scratchActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // The count is re-read from preferences, where ScratchRevealListener keeps it up to date;
        // a missing key counts as 0 and a non-numeric value makes parseInt throw.
        scratchActivity.scratchLeft = Integer.parseInt(scratchActivity.prefs.getString("scratch_left", "0"));
        if (scratchActivity.scratchLeft > 0) {
            // Relaunching with getIntent() gives a fresh activity and so a fresh card; finish()
            // only schedules the current one's teardown.
            scratchActivity.finish();
            scratchActivity.startActivity(scratchActivity.getIntent());
        } else {
            Toast.makeText(scratchActivity, "Today Your Scratch Limit Is Over , Better Luck Tomorrow.", Toast.LENGTH_SHORT).show();
        }
    }
}
