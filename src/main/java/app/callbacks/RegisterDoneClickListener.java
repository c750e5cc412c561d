/*
 * Finishes registration once the user accepts the refer-reward dialog: it shows the progress
 * dialog, plays the coin sound, toasts success, opens MainActivity and closes the register screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.RegisterActivity;

public class RegisterDoneClickListener implements View.OnClickListener {
    public final RegisterActivity registerActivity;

    public RegisterDoneClickListener(RegisterActivity activity) {
        this.registerActivity = activity;
    }

    @Override
    public void onClick(View view) {
        registerActivity.progressDialog.show();
        registerActivity.coinsSound.start();
        Toast.makeText(registerActivity, "Coins added Successfully", Toast.LENGTH_SHORT).show();
        registerActivity.startActivity(new Intent(registerActivity, MainActivity.class));
        registerActivity.finish();
        // The dialog is dismissed after finish(), which only schedules teardown, so it is still
        // attached and gets closed before the window goes away.
        registerActivity.collectDialog.dismiss();
    }
}
