package app.callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.earn.callbacks.model.UserResponse;
import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.ViewNewsActivity;

public class CoinAddCallback implements i.d_2<UserResponse> {
    public final ViewNewsActivity activity;
    public final ProgressDialog dialog;

    public CoinAddCallback(ViewNewsActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(i.b_2<UserResponse> k, i.u<UserResponse> res) {
        UserResponse resp = res.a();
        // When status is false, nothing is updated and no toast shows. The dialog is dismissed on
        // every path.
        if (resp.status) {
            // WithdrawSubmitClickListener parses coinBalance with parseInt, so it has to hold a
            // plain integer string.
            MainActivity.coinBalance = "" + resp.data.coins;
            MainActivity.balance = "" + resp.data.balance;

            Toast.makeText(activity, "Coins Added Successfully", Toast.LENGTH_SHORT).show();

            activity.updateCoinDisplay("" + resp.data.coins, "" + resp.data.balance);
        }

        dialog.dismiss();
    }

    @Override
    public void a(i.b_2<UserResponse> k, Throwable t) {
        dialog.dismiss();
    }
}
