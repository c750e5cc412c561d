/*
 * Click handler on the transaction success screen that opens MainActivity and then finishes the
 * success activity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.TransactionSuccessActivity;

public class SuccessHomeClickListener implements View.OnClickListener {
public final TransactionSuccessActivity activity;

public SuccessHomeClickListener(TransactionSuccessActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing after starting MainActivity takes the success screen off the back stack.
        activity.finish();
        }
        }
