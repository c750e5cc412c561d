/*
 * Guards the register screen's submit button: registration goes on through RegisterActivity.submit
 * only once a currency has been picked in the spinner, which fills currencyCode.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import makemoney.spinandearn.readandearn.RegisterActivity;

public class RegisterSubmitClickListener implements View.OnClickListener {
    public final RegisterActivity registerActivity;

    public RegisterSubmitClickListener(RegisterActivity activity) {
        this.registerActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // currencyCode must not be null here; an empty string means no currency has been chosen
        // yet.
        if(registerActivity.currencyCode.isEmpty())
        {
            Toast.makeText(registerActivity, "Please Select Country Currency", Toast.LENGTH_SHORT).show();
        } else
        {
            RegisterActivity.submit(registerActivity);
        }

    }
}
