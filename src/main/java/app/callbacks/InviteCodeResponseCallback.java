/*
 * Handles the server's answer to an invite code submission. A successful body updates
 * MainActivity's static balances and the screen's labels, clears the code field, then fills and
 * shows the reward dialog with its sound. After that, the body's msg is toasted. The progress
 * dialog is dismissed on every path: success, refusal and network failure.
 */
package app.callbacks;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import app.model.BalanceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import makemoney.spinandearn.readandearn.AddInviteCodeActivity;
import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.R;

public class InviteCodeResponseCallback implements Callback<BalanceResponse> {

    public final AddInviteCodeActivity activity;

    public InviteCodeResponseCallback(AddInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {
        BalanceResponse balanceResponse = response.body();
        // A null body, as for a non-2xx response, or a status of false skips the reward, but the
        // code still reaches the toast and the dismissal below.
        if (balanceResponse != null && balanceResponse.status) {
            MainActivity.coinBalance = "" + balanceResponse.data.userCoins;
            MainActivity.moneyBalance = "" + balanceResponse.data.userMoney;
            activity.showCoins("" + balanceResponse.data.userCoins, "" + balanceResponse.data.userMoney);
            activity.referCodeInput.setText("");
            ((TextView) activity.dialogView.findViewById(R.id.txt_info)).setText("You won " + MainActivity.inviteCodeCoins + " coins...!!!");
            activity.dialogSound.start();
            activity.dialog.show();
        }
        // This also runs on success, so a successful submission shows both the dialog and the
        // server's message.
        Toast.makeText(activity, balanceResponse != null ? balanceResponse.msg : "Something Went Wrong", Toast.LENGTH_SHORT).show();
        activity.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<BalanceResponse> call, Throwable t) {
        Log.e("responsefail", "" + t.getMessage());
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
