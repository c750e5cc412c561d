/*
 * Click handler that closes its TransactionActivity by calling finish, whatever view was clicked.
 */
package app.callbacks;

import android.view.View;

import makemoney.spinandearn.readandearn.TransactionActivity;

public class TransactionCloseListener implements View.OnClickListener {

public final TransactionActivity activity;

public TransactionCloseListener(TransactionActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(View v) {
        activity.finish();
        }
        }
