/*
 * Handles the server reply to a withdrawal submitted from WithdrawActivity. The activity's
 * progress dialog is closed first on every outcome. A body with status true then opens
 * TransactionSuccessActivity, and any other reply or a network failure shows the same retry toast.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import makemoney.spinandearn.readandearn.TransactionSuccessActivity;
import makemoney.spinandearn.readandearn.WithdrawActivity;

public class WithdrawResponseCallback implements retrofit2.Callback<UserResponse> {
    public final WithdrawActivity activity;

    public WithdrawResponseCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<UserResponse> call, retrofit2.Response<UserResponse> response) {
        UserResponse resp = response.body();

        // On a false status or a failed HTTP status the user stays on the form and gets the toast.
        WithdrawActivity.getProgressDialog(activity).dismiss();
        if (resp != null && resp.status) {

            Intent intent = new Intent(activity, TransactionSuccessActivity.class);
            activity.startActivity(intent);
            // finish() removes the withdrawal form from the back stack, so Back from the success
            // screen does not return to it.
            activity.finish();
        } else {
            Toast.makeText(activity, "Something Went Wrong Try Again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<UserResponse> call, Throwable t) {
        WithdrawActivity.getProgressDialog(activity).dismiss();
        Toast.makeText(activity, "Something Went Wrong Try Again", Toast.LENGTH_SHORT).show();
    }
}
