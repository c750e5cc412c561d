/*
 * Robolectric tests for the scratch card screen, which is opened from home after the stored
 * scratches-left count is set in preferences. A simulated finger drag over the card's grid reveals
 * it. A full reveal sends a coin credit to the backend, shows a progress dialog while the credit
 * runs and then a win dialog, and decrements the stored count. The tests cover a successful
 * credit, a failed credit and a refused credit, and a zero count that refuses both the scratch and
 * the retry button.
 */
package makemoney.spinandearn.readandearn;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.Arrays;

import makemoney.spinandearn.readandearn.widgets.ScratchTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest extends AppTestSupport {
    /**
     * Toast text expected both when scratching and when retrying with no scratches left.
     */
    private static final String LIMIT = "Today Your Scratch Limit Is Over , Better Luck Tomorrow.";

    private ScratchActivity openScratch(String uid, String scratchesLeft) throws Exception {
        MainActivity home = openHome(uid, 100);
        // commit, not apply, so the value is written before the click opens the scratch screen
        // that reads it.
        home.prefs.edit().putString("scratch_left", scratchesLeft).commit();
        home.findViewById(R.id.screatch).performClick();
        waitFor(() -> true);
        return follow(home, ScratchActivity.class);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** Drags a finger cell by cell over the first {@code rows} of the card's ten rows. */
    private static void scratch(ScratchTextView card, int rows) {
        // The card is treated as a 10 by 10 grid, and each touch lands in the centre of a cell.
        float w = card.getWidth() / 10f, h = card.getHeight() / 10f;
        // Sends rows*10+1 events: DOWN at index 0, MOVE events in between, and UP at index
        // rows*10. For rows = 3 that is 31 events, and the last one lands in the first cell of the
        // fourth row.
        for (int i = 0; i <= rows * 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == rows * 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The event time is i, and the point is ((i%10)+0.5)·w, ((i/10)+0.5)·h, so i = 12
            // touches the third column of the second row.
            MotionEvent e = MotionEvent.obtain(0, i, action, (i % 10 + 0.5f) * w, (i / 10 + 0.5f) * h, 0);
            card.dispatchTouchEvent(e);
            // Events from obtain come from a pool, so each one is recycled after dispatch.
            e.recycle();
        }
        waitFor(() -> true);
    }

    private static boolean coinsAdding() {
        return !coinsAddingDialogs().isEmpty();
    }

    @Test
    public void revealingTheCardCreditsItsNumber() throws Exception {
        ScratchActivity act = openScratch("scratch-1", "10");
        ScratchTextView card = act.findViewById(R.id.scratchTextView);
        int shown = Integer.parseInt(text(card));
        assertEquals("10", text(act.txtScratchLeft));
        scratch(card, 3);
        // Three of the ten rows do not reveal enough of the card, so no credit has started yet.
        assertFalse(coinsAdding());
        scratch(card, 10);
        waitFor(() -> act.dialog.isShowing());
        assertEquals(1, server.transactionsOf("scratch-1").size());
        // The first two fields of the stored transaction are the category and the amount, and the
        // amount must equal the number printed on the card.
        assertArrayEquals(new String[] {"Scratch", "" + shown}, Arrays.copyOf(server.transactionsOf("scratch-1").get(0), 2));
        assertEquals(100 + shown, server.coinsOf("scratch-1"));
        assertEquals("You won " + shown + " coins...!!!", text(act.dialogView.findViewById(R.id.txt_info)));
        assertEquals((100 + shown) + " Coin", text(MainActivity.coinText));
        // Money is coins divided by ten as a float, followed by the currency symbol; 107 coins
        // gives 10.7.
        assertEquals((100 + shown) / 10f + " " + MainActivity.currencySymbol, text(MainActivity.moneyText));
        assertEquals("9", text(act.txtScratchLeft));
        assertEquals("9", act.prefs.getString("scratch_left", ""));
        act.findViewById(R.id.retry).performClick();
        assertTrue(act.isFinishing());
        // Retry restarts the screen, and the new instance reads the decremented count from
        // preferences.
        assertEquals("9", text(follow(act, ScratchActivity.class).txtScratchLeft));
    }

    @Test
    public void aFailedOrRefusedCreditTakesDownItsProgress() throws Exception {
        ScratchActivity act = openScratch("scratch-3", "10");
        // The first credit fails at the transport level. The second, sent after retry, reaches the
        // backend with a wrong api key and is refused.
        act.coinApi = erroringApi();
        scratch(act.findViewById(R.id.scratchTextView), 10);
        assertTrue(coinsAdding());
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        act.findViewById(R.id.retry).performClick();
        ScratchActivity again = follow(act, ScratchActivity.class);
        MainActivity.apiKey = "wrong-key";
        scratch(again.findViewById(R.id.scratchTextView), 10);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // Both attempts showed a coins-adding dialog and both dialogs closed, yet the balance is
        // unchanged.
        assertEquals(2, coinsAddingDialogs().size());
        assertEquals(100, server.coinsOf("scratch-3"));
    }

    @Test
    public void noScratchesLeftCreditsNothingAndRetryIsRefused() throws Exception {
        ScratchActivity act = openScratch("scratch-2", "0");
        assertEquals("0", text(act.txtScratchLeft));
        scratch(act.findViewById(R.id.scratchTextView), 10);
        assertEquals(LIMIT, ShadowToast.getTextOfLatestToast());
        assertFalse(coinsAdding());
        assertEquals("0", text(act.txtScratchLeft));
        // Reset so the next assertion proves that retry posted its own toast, rather than reading
        // the earlier one.
        ShadowToast.reset();
        act.findViewById(R.id.retry).performClick();
        assertEquals(LIMIT, ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertTrue(server.transactionsOf("scratch-2").isEmpty());
    }
}
