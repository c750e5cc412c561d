package app.callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.model.AddTransactionResponse;
import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.ViewNewsActivity;

public class CoinAddCallback implements i.d_2<AddTransactionResponse> {
    public final ViewNewsActivity activity;
    public final ProgressDialog dialog;

    public CoinAddCallback(ViewNewsActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(i.b_2<AddTransactionResponse> call, i.u<AddTransactionResponse> response) {
        AddTransactionResponse resp = response.a();
        // When status is false or the body is missing, nothing is updated and no toast shows. The dialog is dismissed on
        // every path.
        if (resp != null && resp.status) {
            // WithdrawSubmitClickListener parses coinBalance with parseInt, so it has to hold a
            // plain integer string.
            MainActivity.coinBalance = "" + resp.data.coins;
            MainActivity.moneyBalance = "" + resp.data.money;

            Toast.makeText(activity, "Coins Added Successfully", Toast.LENGTH_SHORT).show();

            activity.updateCoinDisplay("" + resp.data.coins, "" + resp.data.money);
        }

        dialog.dismiss();
    }

    @Override
    public void a(i.b_2<AddTransactionResponse> call, Throwable t) {
        dialog.dismiss();
    }
}
