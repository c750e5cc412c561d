/*
 * Robolectric tests for the shop: the product list, a product's details, and checkout. buy clicks
 * a list row and follows to the details screen, then clicks buy and follows to checkout; at each
 * step it waits until the next activity has been started. Checkout requires a city and a country,
 * then compares the user's coins with the price. With enough coins it sends an order to the
 * backend, debits the price and shows a confirmation dialog; otherwise it shows a refusal alert
 * and sends nothing.
 */
package makemoney.spinandearn.readandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopTest extends AppTestSupport {

    private ProductActivity openShop(String uid, int coins) throws Exception {
        MainActivity home = openHome(uid, coins);
        home.findViewById(R.id.iv_shop).performClick();
        ProductActivity shop = follow(home, ProductActivity.class);
        // The adapter is set once the products have loaded, so waiting on it ensures rows exist
        // before a test clicks them.
        waitFor(() -> shop.adapter != null);
        return shop;
    }

    private CheckoutActivity buy(ProductActivity shop, int index) {
        // Clicks the index-th row root found in depth-first order, so index 1 is the second
        // product shown.
        byId(shop.recyclerView, R.id.lyt_parent).get(index).performClick();
        // peek rather than get, so the started intent stays queued for follow to consume.
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        ProductDetailsActivity details = follow(shop, ProductDetailsActivity.class);
        details.findViewById(R.id.btn_buy).performClick();
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        return follow(details, CheckoutActivity.class);
    }

    /**
     * Depth-first search that adds the view itself when its id matches and then the matches from
     * each child in order. The list is empty when nothing matches.
     */
    private static List<View> byId(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(byId(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String[] orderOf(String uid) {
        // Returns the first order whose first field is the uid, or null when the backend holds
        // none.
        for (String[] order : server.orders()) if (order[0].equals(uid)) return order;
        return null;
    }

    @Test
    public void productsLeadThroughDetailsToCheckout() throws Exception {
        ProductActivity shop = openShop("shop-1", 0);
        assertEquals(Arrays.asList("Wireless Earphones", "1500 Coins", "Smart Watch", "3000 Coins",
                "Power Bank 10000 mAh", "800 Coins"), visibleTexts(shop.recyclerView));
        CheckoutActivity checkout = buy(shop, 1);
        assertEquals("Smart Watch", text(checkout, R.id.textView));
        assertEquals("3000 Coins", text(checkout, R.id.txt_price));
        // After buy has opened the details and checkout screens, the stored impression counter
        // reads "2".
        assertEquals("2", shop.getSharedPreferences("myearning", Activity.MODE_PRIVATE).getString("ads_impression", ""));
    }

    @Test
    public void aNewUsersOrderIsSentAndConfirmed() throws Exception {
        // The user signs in through Google before reaching the shop, as a new user would.
        waitFor(signInWithGoogle("demo-api-key", "shop-2")::isFinishing);
        CheckoutActivity checkout = buy(openShop("shop-2", 5005), 1);
        ((EditText) checkout.findViewById(R.id.city)).setText("Pune");
        ((EditText) checkout.findViewById(R.id.cntriy)).setText("India");
        checkout.findViewById(R.id.lyt_next).performClick();
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertTrue(confirmation.isShowing());
        waitFor(() -> orderOf("shop-2") != null);
        assertEquals(Arrays.asList("shop-2", "Smart Watch", "3000", "Address : Pune , India"),
                Arrays.asList(orderOf("shop-2")).subList(0, 4));
        // 5005 coins minus the 3000 price leaves 2005, which home shows as 200.5 at ten coins per
        // unit.
        assertEquals(2005, server.coinsOf("shop-2"));
        assertEquals("200.5", MainActivity.moneyText.getText().toString());
        confirmation.findViewById(R.id.bt_close).performClick();
        assertFalse(confirmation.isShowing());
        assertTrue(checkout.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkoutAsksForTheAddressAndEnoughCoins() throws Exception {
        CheckoutActivity checkout = buy(openShop("shop-3", 100), 0);
        EditText city = checkout.findViewById(R.id.city);
        EditText country = checkout.findViewById(R.id.cntriy);
        // Each click stops at the first empty field and sets its error, so the city is checked
        // before the country.
        checkout.findViewById(R.id.lyt_next).performClick();
        assertEquals("Please Enter City Name", city.getError().toString());
        city.setText("Pune");
        checkout.findViewById(R.id.lyt_next).performClick();
        assertEquals("Please Enter Country", country.getError().toString());
        country.setText("India");
        checkout.findViewById(R.id.lyt_next).performClick();
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(refusal.isShowing());
        // 100 coins against the 1500-coin product at index 0 fail the balance check before
        // anything is sent.
        assertEquals("Your Coins is less than Product Value", shadowOf(refusal).getMessage().toString());
        // Gives any request time to land before confirming that no order was stored and the coins
        // are unchanged.
        runFor(500);
        assertEquals(null, orderOf("shop-3"));
        assertEquals(100, server.coinsOf("shop-3"));
    }
}
