/*
 * Validates the withdrawal form before WithdrawActivity.submitWithdrawalFor sends it. The checks
 * run in order: coin field filled, phone filled, balance covers the amount, amount meets
 * MainActivity.minimumWithdrawCoins, network available. The first check that fails shows its error
 * or alert and stops. The alerts' Ok listeners receive this instance as owner.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.WithdrawActivity;

public class WithdrawSubmitClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawSubmitClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // setError marks only the first empty field; the phone is checked only once coins are
        // filled in.
        if (activity.coinInput.getText().toString().isEmpty())
            activity.coinInput.setError("Enter Coin");
        else if (activity.phoneNumberInput.getText().toString().isEmpty())
            activity.phoneNumberInput.setError("Enter Mobile No");
        else {
            // The field takes digits only; an amount beyond int range is more than any balance.
            // coinBalance is parsed with parseInt.
            int amount;
            try {
                amount = Integer.parseInt(activity.coinInput.getText().toString());
            } catch (NumberFormatException e) {
                amount = Integer.MAX_VALUE;
            }

            // With a balance of 500 and a minimum of 100, 600 shows the low-balance alert, 50
            // shows the minimum-limit alert, and 300 is submitted.
            if (Integer.parseInt(MainActivity.coinBalance) >= amount) {
                if (amount >= MainActivity.minimumWithdrawCoins) {
                    // The network check comes last, so the no-internet dialog appears only for an
                    // amount that passed both limits.
                    if (!activity.isNetworkAvailable())
                        activity.showNoInternetDialog();
                    else
                        WithdrawActivity.submitWithdrawalFor(activity, amount);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Minimum Transfer Coin Limit Is " + MainActivity.minimumWithdrawCoins);
                    builder.setPositiveButton("Ok", new MinimumLimitDialogListener(WithdrawSubmitClickListener.this));
                    builder.create().show();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Your Balance is less than value entered");
                builder.setPositiveButton("Ok", new LowBalanceDialogListener(WithdrawSubmitClickListener.this));
                builder.create().show();
            }
        }
    }
}
