/*
 * Handles the transaction list response for TransactionActivity. A non-null body with a true
 * status becomes a new TransactionAdapter on the activity's list. A false status, a null body or a
 * failed call shows a short error toast instead. The progress dialog is dismissed in every case.
 */
package app.callbacks;

import android.widget.Toast;

import app.model.TransactionResponse;
import makemoney.spinandearn.readandearn.TransactionActivity;

public class TransactionsCallback implements retrofit2.Callback<TransactionResponse> {
public final TransactionActivity activity;

public TransactionsCallback(TransactionActivity activity) {
        this.activity = activity;
        }

@Override
public void onResponse(retrofit2.Call<TransactionResponse> call, retrofit2.Response<TransactionResponse> response) {
        TransactionResponse data = response.body();

        if (data != null && data.status) {
        // A new adapter is built for each response and replaces any list shown before.
        TransactionAdapter adapter = new TransactionAdapter(activity, data);

        activity.transactionList.setAdapter(adapter);
        } else {
        Toast.makeText(activity, "Something went Wrong. Please Try Again Some time", Toast.LENGTH_SHORT).show();
        }

        activity.progressDialog.dismiss();
        }

@Override
public void onFailure(retrofit2.Call<TransactionResponse> call, Throwable t) {
        activity.progressDialog.dismiss();

        Toast.makeText(activity, "Something went Wrong. Please Try Again Some time", Toast.LENGTH_SHORT).show();
        }
        }
