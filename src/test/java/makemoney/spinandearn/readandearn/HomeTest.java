/*
 * Drives the home screen under Robolectric against the backend from AppTestSupport. Each test
 * opens MainActivity for a user id and balance, then clicks cards, drawer rows, tabs or menu
 * items. It checks the shown text, the queued intent and what lands in the "myearning"
 * preferences. The static fields of MainActivity such as coinRate, inviteCode and currencyCode are
 * read straight from the class after openHome returns. started() pops the next queued intent, so
 * each check on it sees only what the step before it launched.
 */
package makemoney.spinandearn.readandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {
    /**
     * The activities write to the same "myearning" file, so reading it through the application
     * context sees their values.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myearning", Context.MODE_PRIVATE);
    }

    /**
     * Gives today in the day-month-year pattern that the "date" key is expected to hold once the
     * home screen has run.
     */
    private static String today() {
        return new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
    }

    private static String text(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next queued intent. An explicit one answers with its target class name, an implicit
     * one with its action and data joined by a space, and null means nothing started since the
     * last pop.
     */
    private static String started(MainActivity home) {
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData();
    }

    /**
     * findViewsWithText matches case-insensitive substrings, so the equality filter keeps only the
     * row whose text is exactly the title. get() fails the test when no row matches, and a click
     * must also close the drawer.
     */
    private static void clickDrawer(MainActivity home, String title) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
        ArrayList<View> rows = new ArrayList<>();
        home.findViewById(R.id.nav_view).findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
        rows.stream().filter(v -> title.equals(((TextView) v).getText().toString())).findFirst().get().performClick();
        waitFor(() -> true);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void homeShowsBalanceAndSettingsWithTheCoinCostOfTheUsersCurrency() throws Exception {
        // 1234 coins at coinRate 10 must show 123.4, so the money line is the coin count divided
        // by the rate.
        chooseCurrency("home-inr", 1234, "INR", "₹");
        MainActivity home = openHome("home-inr", 1234);
        assertEquals("1234 Coin|123.4 ₹|10", text(home, R.id.txt_coin) + "|" + text(home, R.id.txt_rupee) + "|" + MainActivity.coinRate);
        assertEquals(server.inviteCodeOf("home-inr"), MainActivity.inviteCode);
        assertEquals("Enter the Invite Code and Earn coin 25 immediately", text(home, R.id.txt_addcodeschema));
        assertEquals("Earn 50 coins from each article by sharing it to your friends", text(home, R.id.txt_sharearticle_schema));
        SharedPreferences p = prefs();
        // A first run writes today's date, 10 spins, 10 scratches, 20 post shares, a total_coin of
        // 2000 and zero ad impressions.
        assertEquals(today() + " 10 10 20 2000 0", p.getString("date", null) + " " + p.getString("spin_left", null) + " " + p.getString("scratch_left", null)
                + " " + p.getString("postshare_left", null) + " " + p.getString("total_coin", null) + " " + p.getString("ads_impression", null));
        // The same division in another currency: 2500 coins at rate 1000 give 2.5.
        chooseCurrency("home-hkd", 2500, "HKD", "$");
        home = openHome("home-hkd", 2500);
        assertEquals("2500 Coin|2.5 $|1000|HKD", text(home, R.id.txt_coin) + "|" + text(home, R.id.txt_rupee) + "|" + MainActivity.coinRate + "|" + MainActivity.currencyCode);
    }

    @Test
    public void dailyLimitsResetOnlyOnANewDay() throws Exception {
        // A past date with used-up counters makes openHome see a new day.
        prefs().edit().putString("status", "true").putString("date", "01-Jan-2000").putString("spin_left", "0")
                .putString("scratch_left", "2").putString("postshare_left", "5").putString("total_coin", "1500").commit();
        openHome("home-day", 0);
        SharedPreferences p = prefs();
        assertEquals(today(), p.getString("date", null));
        // Only the three counters go back to 10, 10 and 20, while total_coin keeps its stored
        // 1500.
        assertEquals("10 10 20 1500", p.getString("spin_left", null) + " " + p.getString("scratch_left", null) + " "
                + p.getString("postshare_left", null) + " " + p.getString("total_coin", null));
        // Building the screen again on the same day must leave a lowered counter alone, here 3
        // rather than a reset 10.
        p.edit().putString("spin_left", "3").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("3", prefs().getString("spin_left", null));
    }

    @Test
    public void cardsOpenEachScreenOnceTheInterstitialClosesAndCountIt() throws Exception {
        MainActivity home = openHome("home-cards", 0);
        // cards and screens are parallel: the card at index i must open screens[i].
        int[] cards = {R.id.spin, R.id.screatch, R.id.share_earn, R.id.article, R.id.enter_refercode, R.id.withdraw};
        Class<?>[] screens = {SpinActivity.class, ScratchActivity.class, ShareEarnActivity.class, NewsActivity.class,
                AddInviteCodeActivity.class, WithdrawActivity.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            // Nothing is queued right after the click; the screen is expected only after the
            // following waitFor, once the interstitial is done.
            assertNull(started(home));
            waitFor(() -> true);
            assertEquals(screens[i].getName(), started(home));
            // Each interstitial adds one to ads_impression, so after card i the count reads i + 1,
            // ending at "6".
            assertEquals("" + (i + 1), prefs().getString("ads_impression", null));
        }
    }

    @Test
    public void withAdsOffCardsOpenAtOnce() throws Exception {
        // A make_ads value of "1" makes cards start their screen on the click itself.
        prefs().edit().putString("make_ads", "1").commit();
        MainActivity home = openHome("home-noads", 0);
        home.findViewById(R.id.spin).performClick();
        assertEquals(SpinActivity.class.getName(), started(home));
        waitFor(() -> true);
        // Without an interstitial the counter stays at its first-run "0" even after pending work
        // runs.
        assertEquals("0", prefs().getString("ads_impression", null));
    }

    @Test
    public void offlineCardsAskToConnectOrQuit() throws Exception {
        MainActivity home = openHome("home-offline", 0);
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Types 0 and 1 are the mobile and Wi-Fi connection types; marking both disconnected
        // leaves the screen with no network.
        for (int type = 0; type < 2; type++) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        // Only these four cards check the network. The dialog record is reset each pass so the
        // latest dialog belongs to this click.
        for (int card : new int[]{R.id.spin, R.id.screatch, R.id.article, R.id.withdraw}) {
            ShadowAlertDialog.reset();
            home.findViewById(card).performClick();
            waitFor(() -> true);
            assertEquals("Connect to Internet or quit", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertNull(started(home));
        }
        // The negative button of the last dialog quits, which must finish the home screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(home::isFinishing);
    }

    @Test
    public void aWifiOnlyDeviceOpensTheCardsThatCheckTheNetwork() throws Exception {
        prefs().edit().putString("make_ads", "1").commit();
        MainActivity home = openHome("home-wifi", 0);
        // With ads off a card starts at once, and with only Wi-Fi connected each network-checking
        // card must still start something.
        wifiOnly();
        for (int card : new int[]{R.id.spin, R.id.screatch, R.id.article, R.id.withdraw}) {
            home.findViewById(card).performClick();
            assertTrue(started(home) != null);
        }
    }

    @Test
    public void drawerTabsAndMenuOpenTheirTargets() throws Exception {
        chooseCurrency("home-nav", 0, "INR", "₹");
        MainActivity home = openHome("home-nav", 0);
        // Rate Us in the drawer and the rate menu item must both produce this store intent.
        String market = "android.intent.action.VIEW market://details?id=makemoney.spinandearn.readandearn";
        clickDrawer(home, "Transaction History");
        assertEquals(TransactionActivity.class.getName(), started(home));
        clickDrawer(home, "Rate Us");
        assertEquals(market, started(home));
        clickDrawer(home, "More Apps");
        assertEquals("android.intent.action.VIEW https://play.google.com/store/apps/developer?id=ExampleDeveloper", started(home));
        clickDrawer(home, "Share");
        // The started intent wraps the real send intent in EXTRA_INTENT, aimed at a messaging app
        // and carrying the user's invite code.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Code: " + MainActivity.inviteCode + " to earn INR 5.0 instantly."));
        clickDrawer(home, "Contact Us");
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        shadowOf(home).clickMenuItem(R.id.action_rate);
        assertEquals(market, started(home));
        shadowOf(home).clickMenuItem(R.id.action_privacy);
        assertEquals("android.intent.action.VIEW https://www.example.com/privacy", started(home));
        mediaStoreRefuses(); // both shares still offer the text, without the image
        clickDrawer(home, "Share");
        shadowOf(home).clickMenuItem(R.id.action_share);
        // The drawer row and the menu item each queued one chooser, so two intents are popped and
        // both are checked alike.
        for (int i = 0; i < 2; i++) {
            share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Code: " + MainActivity.inviteCode + " to earn INR 5.0 instantly."));
            assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        int[] tabs = {R.id.iv_shop, R.id.iv_news, R.id.iv_profile};
        Class<?>[] screens = {ProductActivity.class, NewsActivity.class, ProfileActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            assertEquals(screens[i].getName(), started(home));
        }
        // Choosing Home again starts a new MainActivity and finishes this one.
        clickDrawer(home, "Home");
        assertEquals(MainActivity.class.getName(), started(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutSignsOutAndOpensSignIn() throws Exception {
        MainActivity home = openHome("home-logout", 0);
        // Logout must finish the screen, queue sign-in and leave Firebase with no current user.
        clickDrawer(home, "Logout");
        waitFor(home::isFinishing);
        assertEquals(LoginActivity.class.getName(), started(home));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void nativeBannerFillsItsContainer() throws Exception {
        MainActivity home = openHome("home-banner", 0);
        ViewGroup container = home.findViewById(R.id.native_banner_ad_container);
        // Exactly one ad view is placed in the container, and its visible texts must include
        // title, social context, sponsored label and call to action.
        assertEquals(1, container.getChildCount());
        List<String> texts = visibleTexts(container);
        assertTrue(texts.toString(), texts.containsAll(List.of("Placeholder ad", "Placeholder ad social context", "Sponsored", "Learn more")));
    }

    @Test
    public void aPushMessageShowsItsNotification() throws Exception {
        openHome("home-push", 0);
        // The messaging service is built on its own and handed a message with a title and a body.
        // Exactly one notification must follow on "MyNotification" carrying that title and body.
        Robolectric.setupService(MyMessagingService.class).onMessageReceived(new RemoteMessage("Bonus day", "Spin twice today"));
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("MyNotification", shown.get(0).getChannelId());
        assertEquals("Bonus day", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Spin twice today", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
