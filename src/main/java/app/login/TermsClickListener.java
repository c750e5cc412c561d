/*
 * Allows the Facebook login only after the terms checkbox is ticked. A click triggers the
 * activity's Facebook login button when the box is checked, and otherwise shows a toast asking the
 * user to accept the terms.
 */
package app.login;

import android.view.View;
import android.widget.Toast;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

public class TermsClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public TermsClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.termsCheckBox.isChecked())
            activity.facebookLoginButton.performClick();
        else
            Toast.makeText(activity, "Please accept terms and condition", Toast.LENGTH_SHORT).show();
    }
}
