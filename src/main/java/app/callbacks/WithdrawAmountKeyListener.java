/*
 * Keeps the money preview on WithdrawActivity in step with the coin field. After each key release
 * it converts the typed coins to money and writes the result into moneyAmountText.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.view.View;

import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.WithdrawActivity;

public class WithdrawAmountKeyListener implements View.OnKeyListener {
    public final WithdrawActivity activity;

    public WithdrawAmountKeyListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Returning true on key-up consumes that event, while key-down returns false so typing
        // still reaches the field.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {

            String val = activity.coinInput.getText().toString();

            if (!val.isEmpty()) {
                try {
                    // Coins are converted to money at MainActivity.coinRate. If this throws, the
                    // fixed divisor 50 is used instead, so 250 coins shows 5.0.
                    float amt = Float.parseFloat(val) / MainActivity.coinRate;
                    activity.moneyAmountText.setText("" + amt);
                } catch (Exception ex) {
                    float amt = Float.parseFloat(val) / 50;
                    activity.moneyAmountText.setText("" + amt);
                }
            } else {
                // An empty field shows "0" instead of dividing.
                activity.moneyAmountText.setText("0");
            }

            return true;
        } else return false;
    }
}
