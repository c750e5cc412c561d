/*
 * Robolectric tests for the withdraw screen, which is opened from home's withdraw button. Typing
 * in the coin field updates the money preview through key events. Submitting runs its checks in a
 * fixed order: coins entered, number entered, balance, the 500-coin minimum, then the network. A
 * valid request is posted, the backend debits the coins and the success screen starts; a failed or
 * refused request shows a toast and keeps the form. The tests also confirm that nothing is sent
 * when any check fails.
 */
package makemoney.spinandearn.readandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import app.callbacks.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends AppTestSupport {
    private WithdrawActivity openWithdraw(String uid, int coins) throws Exception {
        MainActivity home = openHome(uid, coins);
        home.findViewById(R.id.withdraw).performClick();
        runFor(100);
        return follow(home, WithdrawActivity.class);
    }

    /**
     * Clears the field, then sends a key down and a key up for each digit so that key listeners
     * fire as they do for real typing. Only the digits 0 to 9 are mapped.
     */
    private static void type(EditText field, String digits) {
        field.setText("");
        for (char c : digits.toCharArray()) {
            // KEYCODE_0 to KEYCODE_9 are consecutive, so '7' maps to KEYCODE_0 + 7.
            int code = KeyEvent.KEYCODE_0 + (c - '0');
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
    }

    private static String text(WithdrawActivity w, int id) {
        return ((TextView) w.findViewById(id)).getText().toString();
    }

    /**
     * Submits and returns the latest alert's message if it is showing, otherwise null. The alert
     * is dismissed either way, so the next call reads a fresh one.
     */
    private static String alertAfterSubmit(WithdrawActivity w) {
        w.findViewById(R.id.withdraw).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        String message = alert.isShowing() ? shadowOf(alert).getMessage().toString() : null;
        alert.dismiss();
        return message;
    }

    @Test
    public void aValidRequestDebitsTheServerAndShowsSuccess() throws Exception {
        WithdrawActivity w = openWithdraw("wd-1", 2000);
        assertEquals("2000", text(w, R.id.coin1));
        assertEquals("200.0 " + MainActivity.currencySymbol, text(w, R.id.rupee1));
        // The minimum rule text embeds the 500-coin limit.
        assertEquals("1. Minimum Transaction is 500 Coin . ", text(w, R.id.rule1_minw));
        type(w.findViewById(R.id.et_coin), "755");
        assertEquals("755", text(w, R.id.et_coin));
        // 755 coins at ten per unit gives 75.5.
        assertEquals("75.5", text(w, R.id.rupee));
        ((EditText) w.findViewById(R.id.number)).setText("payee@example.com");
        ((RadioButton) w.findViewById(R.id.radio1)).setChecked(true);
        w.findViewById(R.id.withdraw).performClick();
        waitFor(w::isFinishing);
        // 2000 minus the 755 withdrawn leaves 1245.
        assertEquals(1245, server.coinsOf("wd-1"));
        String[] last = server.withdrawals().get(server.withdrawals().size() - 1);
        // The first five withdrawal fields are the uid, method, account, coins and money.
        assertEquals("wd-1 PayPal payee@example.com 755 75.5", String.join(" ", last[0], last[1], last[2], last[3], last[4]));
        TransactionSuccessActivity success = follow(w, TransactionSuccessActivity.class);
        success.findViewById(R.id.btn_home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertTrue(success.isFinishing());
    }

    @Test
    public void aWifiOnlyDevicesFailedOrRefusedRequestKeepsTheFormAndSaysSo() throws Exception {
        WithdrawActivity w = openWithdraw("wd-3", 2000);
        // Applied after the screen opens, so it governs the network state seen at submit.
        wifiOnly();
        ((EditText) w.findViewById(R.id.et_coin)).setText("600");
        ((EditText) w.findViewById(R.id.number)).setText("9876543210");
        ApiService backend = w.apiService;
        // a server error without a body, then the backend's false status for a wrong api key
        for (ApiService api : new ApiService[] {erroringApi(), backend}) {
            w.apiService = api;
            MainActivity.apiKey = api == backend ? "wrong-key" : MainActivity.apiKey;
            ShadowToast.reset();
            w.findViewById(R.id.withdraw).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Something Went Wrong Try Again", ShadowToast.getTextOfLatestToast());
            // Neither the transport error nor the refused status leaves the progress dialog
            // showing or closes the screen.
            assertFalse(w.progressDialog.isShowing() || w.isFinishing());
        }
        assertEquals(2000, server.coinsOf("wd-3"));
    }

    @Test
    public void checksRunInOrderAndSendNothing() throws Exception {
        chooseCurrency("wd-2", 600, "USD", "$");
        WithdrawActivity w = openWithdraw("wd-2", 600);
        // With USD chosen, the cost line reads 500 coins as 0.5 USD.
        assertEquals("3. 500 coin = 0.5 USD", text(w, R.id.txt_cost));
        EditText coin = w.findViewById(R.id.et_coin);
        EditText number = w.findViewById(R.id.number);
        // A delete key on the empty field gives a preview of 0 and no error.
        coin.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("0", text(w, R.id.rupee));
        w.findViewById(R.id.withdraw).performClick();
        assertEquals("Enter Coin", String.valueOf(coin.getError()));
        type(coin, "700");
        w.findViewById(R.id.withdraw).performClick();
        assertEquals("Enter Mobile No", String.valueOf(number.getError()));
        number.setText("9876543210");
        // 700 coins exceed the 600 balance, so the balance check fails before the minimum check is
        // reached.
        assertEquals("Your Balance is less than value entered", alertAfterSubmit(w));
        type(coin, "499");
        // 499 is within the balance but under the 500 minimum.
        assertEquals("Minimum Transfer Coin Limit Is 500", alertAfterSubmit(w));
        ConnectivityManager cm = (ConnectivityManager) w.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and wifi are marked disconnected, so 500 coins pass every earlier check and
        // reach the network check.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        type(coin, "500");
        assertEquals("Connect to Internet or quit", alertAfterSubmit(w));
        // Lets any request that was sent arrive before checking that the coins and withdrawals are
        // unchanged.
        runFor(500);
        assertEquals(600, server.coinsOf("wd-2"));
        assertTrue(server.withdrawals().stream().noneMatch(r -> r[0].equals("wd-2")));
    }
}
