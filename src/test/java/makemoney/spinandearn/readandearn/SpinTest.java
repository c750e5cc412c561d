/*
 * Robolectric tests for the spin wheel screen, which is opened from home after the stored
 * spins-left count is set in preferences. Clicking rotate turns the wheel for about five and a
 * half seconds of scheduled time. Only after that does a coin credit for the landed value go to
 * the backend, with a progress dialog while it runs; a win dialog follows and the count is
 * decremented. The tests cover a credited spin, three kinds of failed credit, and a zero count.
 */
package makemoney.spinandearn.readandearn;

import static org.junit.Assert.*;

import android.app.ProgressDialog;
import android.widget.TextView;

import app.callbacks.ApiClient;
import app.callbacks.ApiService;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpinTest extends AppTestSupport {
    private SpinActivity openSpin(String uid, String spinsLeft) throws Exception {
        MainActivity home = openHome(uid, 100);
        home.prefs.edit().putString("spin_left", spinsLeft).commit();
        home.findViewById(R.id.spin).performClick();
        waitFor(() -> true);
        return follow(home, SpinActivity.class);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * Returns the most recently shown coins-adding progress dialog, or null if none has been
     * shown.
     */
    private static ProgressDialog coinsAdding() {
        List<ProgressDialog> shown = coinsAddingDialogs();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    @Test
    public void aSpinCreditsTheStoppedItemAndCountsDown() throws Exception {
        SpinActivity spin = openSpin("spin-1", "10");
        assertEquals("10", text(spin.txt_spin_left));
        spin.findViewById(R.id.rotate).performClick();
        // At 5400 ms no credit has started yet. The following 200 ms let the wheel stop and the
        // request begin.
        runFor(5400);
        assertNull(coinsAdding());
        runFor(200);
        waitFor(() -> spin.dialog.isShowing());
        List<String[]> tx = server.transactionsOf("spin-1");
        assertEquals(1, tx.size());
        assertEquals("Spin", tx.get(0)[0]);
        int won = Integer.parseInt(tx.get(0)[1]);
        // The amount won must be one of the wheel's eight values.
        assertTrue(Arrays.asList(1, 5, 10, 15, 20, 25, 50, 100).contains(won));
        assertEquals(100 + won, server.coinsOf("spin-1"));
        // A win of 1 adds a consolation line before the usual message.
        assertEquals((won == 1 ? "Ohh! Better luck next time\n" : "") + "You won " + won + " coins...!!!",
                text(spin.dialogView.findViewById(R.id.txt_info)));
        assertFalse(coinsAdding().isShowing());
        assertEquals((100 + won) + " Coin", text(MainActivity.coinText));
        assertEquals((100 + won) / 10f + " " + MainActivity.currencySymbol, text(MainActivity.moneyText));
        assertEquals("9", text(spin.txt_spin_left));
        assertEquals("9", spin.prefs.getString("spin_left", ""));
    }

    @Test
    public void aFailedOrRefusedCreditTakesDownItsProgress() throws Exception {
        SpinActivity spin = openSpin("spin-3", "10");
        ApiService backend = spin.coinApi;
        // no server, a server error without a body, then the backend's false status for a wrong api key
        for (ApiService api : new ApiService[] {ApiClient.buildRetrofit("http://127.0.0.1:1/").create(ApiService.class), erroringApi(), backend}) {
            spin.coinApi = api;
            // Only the real backend gets the wrong key, so its answer is a false status rather
            // than a transport error.
            MainActivity.apiKey = api == backend ? "wrong-key" : MainActivity.apiKey;
            spin.findViewById(R.id.rotate).performClick();
            runFor(5600);
            // Each failure must still close the progress dialog and must not show the win dialog.
            waitFor(() -> !coinsAdding().isShowing());
            assertFalse(spin.dialog.isShowing());
        }
        assertEquals(100, server.coinsOf("spin-3"));
    }

    @Test
    public void noSpinsLeftRefusesTheSpin() throws Exception {
        SpinActivity spin = openSpin("spin-2", "0");
        assertEquals("0", text(spin.txt_spin_left));
        spin.findViewById(R.id.rotate).performClick();
        // 6000 ms is longer than a full spin, so a credit would already have started if one were
        // coming.
        runFor(6000);
        assertEquals("Today Your Spin Limit Is Over , Better Luck Tomorrow.", ShadowToast.getTextOfLatestToast());
        assertNull(coinsAdding());
        assertEquals("0", text(spin.txt_spin_left));
        assertTrue(server.transactionsOf("spin-2").isEmpty());
    }
}
