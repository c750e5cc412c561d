/*
 * Moves on from the invalid-refer-code dialog to MainActivity, showing the progress dialog while
 * the next screen starts and closing the register screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import makemoney.spinandearn.readandearn.MainActivity;
import makemoney.spinandearn.readandearn.RegisterActivity;

public class RegisterSkipClickListener implements View.OnClickListener {

    public final RegisterActivity registerActivity;

    public RegisterSkipClickListener(RegisterActivity activity) {
        this.registerActivity = activity;
    }

    @Override
    public void onClick(View view) {
        registerActivity.progressDialog.show();
        registerActivity.startActivity(new Intent(registerActivity,MainActivity.class));
        registerActivity.finish();
        // finish() only schedules teardown, so the limit dialog is still attached here and is
        // removed before the activity is destroyed.
        registerActivity.limitDialog.dismiss();
    }
}
