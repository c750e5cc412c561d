/*
 * Robolectric tests for the registration screen that a new Google sign-in lands on. Each test
 * picks a currency in the spinner, types an optional referral code and submits. It then checks the
 * coins and currency the backend stored, the currency preferences saved locally, and which of two
 * dialogs appears: bonus collected or invalid code. The spinner must be set before the code and
 * the click, and submit does this in that order with a pause between. The tests also cover the
 * missing-currency toast, an empty code going straight home, and a server error that leaves the
 * form in place.
 */
package makemoney.spinandearn.readandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;


import makemoney.spinandearn.readandearn.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AppTestSupport {
    /**
     * Spinner positions for the two currencies. Leaving the spinner at its default position, as
     * the required-currency test does, counts as no currency chosen.
     */
    private static final int INR = 1, USD = 2;

    /** A new user signs in with Google and lands on the registration screen. */
    private RegisterActivity signUp(String uid) throws Exception {
        // The login screen finishes once it has routed the user, and the next activity it started
        // is expected to be registration.
        LoginActivity login = signInWithGoogle("demo-api-key", uid);
        waitFor(login::isFinishing);
        return follow(login, RegisterActivity.class);
    }

    private void submit(RegisterActivity register, int currency, String code) {
        ((Spinner) register.findViewById(R.id.sp_currency)).setSelection(currency);
        // Lets 100 ms run after the selection change so its callback fires before the code is
        // entered and the button is clicked.
        runFor(100);
        ((EditText) register.findViewById(R.id.et_refercode)).setText(code);
        register.findViewById(R.id.btn_login).performClick();
    }

    private SharedPreferences prefs() {
        // This is the same preference file the app writes. It is read through the application
        // context so it still works after the activity has finished.
        return RuntimeEnvironment.getApplication().getSharedPreferences("myearning", Context.MODE_PRIVATE);
    }

    private void assertStarted(Activity from, Class<?> expected) {
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFriendsCodeAndCurrencyEarnTheRegisterBonus() throws Exception {
        String friendCode = startBackend("demo-api-key").addUser("reg-friend", 0);
        RegisterActivity register = signUp("reg-1");
        submit(register, USD, friendCode);
        waitFor(register.collectDialog::isShowing);
        assertEquals("You Get 50 coins...!!!", ((TextView) register.collectDialogView.findViewById(R.id.txt_info)).getText().toString());
        // The bonus equals the backend's user_register_coins setting, and only the new user
        // receives it. The friend whose code was used stays at 0.
        assertEquals(Integer.parseInt(server.setting("user_register_coins")), server.coinsOf("reg-1"));
        assertEquals(0, server.coinsOf("reg-friend"));
        assertEquals("USD", server.currencyOf("reg-1"));
        assertEquals("USD", prefs().getString("user_currency_code", null));
        assertEquals("$", prefs().getString("user_currency_symbol", null));
        register.collectDialogView.findViewById(R.id.txt_collect).performClick();
        assertEquals("Coins added Successfully", ShadowToast.getTextOfLatestToast());
        assertStarted(register, MainActivity.class);
        assertTrue(register.isFinishing());
    }

    @Test
    public void ownInviteCodeIsRejectedAsInvalid() throws Exception {
        RegisterActivity register = signUp("reg-own");
        // Entering one's own invite code is refused and no coins are credited, yet the chosen
        // currency is still stored.
        submit(register, INR, server.inviteCodeOf("reg-own"));
        waitFor(register.limitDialog::isShowing);
        assertEquals("Invalid Refercode", ((TextView) register.limitDialogView.findViewById(R.id.txt_info)).getText().toString());
        assertEquals(0, server.coinsOf("reg-own"));
        assertEquals("INR", server.currencyOf("reg-own"));
        assertFalse(register.collectDialog.isShowing());
        register.limitDialogView.findViewById(R.id.txt_ok).performClick();
        assertStarted(register, MainActivity.class);
    }

    @Test
    public void currencyIsRequiredAndAnEmptyCodeGoesHome() throws Exception {
        RegisterActivity register = signUp("reg-plain");
        register.findViewById(R.id.btn_login).performClick();
        // Waiting on an always-true condition lets queued main-thread work run before the toast is
        // read.
        waitFor(() -> true);
        assertEquals("Please Select Country Currency", ShadowToast.getTextOfLatestToast());
        // Without a currency nothing is stored, so the backend still holds an empty currency for
        // this user.
        assertEquals("", server.currencyOf("reg-plain"));
        assertNull(shadowOf(register).getNextStartedActivity());
        submit(register, INR, "");
        // With an empty code the screen finishes and goes home, with no bonus coins and neither
        // dialog shown.
        waitFor(register::isFinishing);
        assertStarted(register, MainActivity.class);
        assertEquals("INR", server.currencyOf("reg-plain"));
        assertEquals("₹", prefs().getString("user_currency_symbol", null));
        assertEquals(0, server.coinsOf("reg-plain"));
        assertFalse(register.collectDialog.isShowing() || register.limitDialog.isShowing());
    }

    @Test
    public void aServerErrorHidesTheLoaderAndKeepsTheForm() throws Exception {
        RegisterActivity register = signUp("reg-error");
        // The service is swapped in after the screen was created, so only this submit uses the
        // erroring service.
        register.apiService = erroringApi();
        submit(register, INR, "");
        // The loader is shown synchronously on submit, so it is the latest dialog before any
        // response arrives.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        waitFor(() -> !loader.isShowing());
        assertNull(shadowOf(register).getNextStartedActivity());
        assertFalse(register.isFinishing() || register.collectDialog.isShowing() || register.limitDialog.isShowing());
    }
}
