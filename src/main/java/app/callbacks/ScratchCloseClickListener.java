/*
 * Closes the scratch screen when the attached view is tapped, by finishing the activity given at
 * construction; nothing else is touched.
 */
package app.callbacks;

import android.view.View;

import makemoney.spinandearn.readandearn.ScratchActivity;

public class ScratchCloseClickListener implements View.OnClickListener {

    public final ScratchActivity scratchActivity;

    public ScratchCloseClickListener(ScratchActivity activity) {
        this.scratchActivity = activity;
    }

    @Override
    public void onClick(View view) {
        scratchActivity.finish();
    }
}
