/*
 * Robolectric tests for the transaction history screen, which is opened from the home navigation
 * drawer. One test seeds a credit and a withdrawal through the backend's endpoints. It then checks
 * the balance header, the newest-first row order, the row texts and the amount colours. The other
 * test breaks the api key and expects the error toast and an empty list.
 */
package makemoney.spinandearn.readandearn;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TransactionTest extends AppTestSupport {
    private static TransactionActivity openHistory(MainActivity home) {
        // Calls the drawer's item listener directly with a fake menu item, then waits for the
        // loading dialog to close.
        home.onNavigationItemSelected(new RoboMenuItem(R.id.nav_transaction));
        TransactionActivity history = follow(home, TransactionActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return history;
    }

    private static String row(RecyclerView list, int i) {
        View r = list.getChildAt(i);
        // Joins one row's visible texts with "|" so that the serial number, title, date, type and
        // signed amount compare as a single string.
        return String.join("|", visibleTexts(r));
    }

    @Test
    public void historyShowsCreditsGreenAndDebitsRed() throws Exception {
        startBackend("demo-api-key");
        server.addUser("tx-1", 100);
        // 100 coins plus the 30 credited here minus the 40 withdrawn below gives the 90 that home
        // is opened with.
        post("add_transaction.php", "user_authid=tx-1&category=Spin&coins=30&type=0&impre=0");
        post("withdraw.php", "user_authid=tx-1&number=9876543210&coin=40&rs=4&pay_method=Paytm");
        MainActivity home = openHome("tx-1", 90);
        TransactionActivity history = openHistory(home);
        assertEquals("90", ((TextView) history.findViewById(R.id.coin)).getText().toString());
        assertEquals("9.0 " + MainActivity.currencySymbol, ((TextView) history.findViewById(R.id.rupee)).getText().toString());
        RecyclerView list = history.findViewById(R.id.list);
        List<String[]> seeded = server.transactionsOf("tx-1");
        assertEquals(2, list.getChildCount());
        // The withdrawal, seeded second, is listed first, and its date is the third field the
        // backend stored.
        assertEquals("1|Withdraw Paytm|" + seeded.get(1)[2] + "|Debit|-40", row(list, 0));
        assertEquals("2|Spin|" + seeded.get(0)[2] + "|Credit|+30", row(list, 1));
        // Debits are red (#E53935) and credits are green (#689F38).
        assertEquals(Color.parseColor("#E53935"), ((TextView) list.getChildAt(0).findViewById(R.id.amount)).getCurrentTextColor());
        assertEquals(Color.parseColor("#689F38"), ((TextView) list.getChildAt(1).findViewById(R.id.amount)).getCurrentTextColor());
    }

    @Test
    public void aRefusedHistoryShowsTheToast() throws Exception {
        MainActivity home = openHome("tx-2", 100);
        // Set after home has opened, so only the history request carries the wrong key.
        MainActivity.apiKey = "wrong-key";
        TransactionActivity history = openHistory(home);
        assertEquals("Something went Wrong. Please Try Again Some time", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.list)).getChildCount());
    }
}
