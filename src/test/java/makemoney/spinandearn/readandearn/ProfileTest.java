/*
 * Robolectric tests for the profile screen, which is opened from the home screen's profile icon.
 * The account's name, email and photo URL come from system properties. A test may set them, and
 * the @After method clears them. The tests check the text fields, the money derived from coins,
 * and the photo loaded as a bitmap from the test backend. They also check which screen or intent
 * each menu row and each bottom tab starts.
 */
package makemoney.spinandearn.readandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestSupport {
    @After
    public void defaultAccount() {
        // These are cleared after every test, including tests that never set them, so a property
        // set in one test cannot reach a later test in the same JVM.
        System.clearProperty("account.name");
        System.clearProperty("account.email");
        System.clearProperty("account.photo");
    }

    /**
     * Clicks the home screen's profile icon and returns the ProfileActivity that the click
     * started, as found by the support class's follow helper.
     */
    private ProfileActivity openProfile(String uid, int coins) throws Exception {
        MainActivity home = openHome(uid, coins);
        home.findViewById(R.id.iv_profile).performClick();
        return follow(home, ProfileActivity.class);
    }

    /**
     * Clicks the view and lets 100 ms of scheduled work run. It then describes the next started
     * intent: for an explicit intent, its short class name such as ".WithdrawActivity"; for an
     * implicit one such as the market link, its action and data joined by a space.
     */
    private static String opened(Activity from, int id) {
        from.findViewById(id).performClick();
        runFor(100);
        Intent next = shadowOf(from).getNextStartedActivity();
        return next.getComponent() == null ? next.getAction() + " " + next.getData() : next.getComponent().getShortClassName();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheSignedInUser() throws Exception {
        startBackend("demo-api-key");
        System.setProperty("account.name", "Asha Rao");
        System.setProperty("account.email", "asha.rao@example.com");
        System.setProperty("account.photo", server.baseUrl() + "/images/article1.png");
        ProfileActivity profile = openProfile("pf-1", 1500);
        assertEquals("Asha Rao", text(profile, R.id.txt_user_name));
        assertEquals("asha.rao@example.com", text(profile, R.id.txt_user_phone));
        // 1500 coins are shown as 150.0, which is ten coins per currency unit. The text is the
        // currency code, a dot, a space and then the amount.
        assertEquals(MainActivity.currencyCode + ". 150.0", text(profile, R.id.txt_user_balance));
        assertEquals("1500", text(profile, R.id.txt_coins));
        ImageView photo = profile.findViewById(R.id.profile_image);
        // The photo arrives asynchronously from the backend, so the test polls until the ImageView
        // holds a bitmap whose width matches the served image.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 64);
    }

    @Test
    public void menuRowsOpenTheirScreensThroughTheAd() throws Exception {
        ProfileActivity profile = openProfile("pf-2", 100);
        assertEquals(".WithdrawActivity", opened(profile, R.id.ll_withdraw));
        assertEquals(".ShareEarnActivity", opened(profile, R.id.ll_invite));
        assertEquals(".TransactionActivity", opened(profile, R.id.ll_history));
        // After the three rows above, each opened through the ad step, the stored impression
        // counter reads "3".
        assertEquals("3", profile.preferences.getString("ads_impression", "0"));
        wifiOnly(); // the rate row checks the network, and this device has no mobile radio
        assertEquals("android.intent.action.VIEW market://details?id=" + profile.getString(R.string.package_name),
                opened(profile, R.id.ll_rate));
    }

    @Test
    public void bottomTabsOpenTheirScreens() throws Exception {
        ProfileActivity profile = openProfile("pf-3", 100);
        assertEquals(".MainActivity", opened(profile, R.id.iv_home));
        assertEquals(".ProductActivity", opened(profile, R.id.iv_shop));
        assertEquals(".NewsActivity", opened(profile, R.id.iv_news));
        // Opening a tab finishes the profile screen instead of leaving it on the back stack.
        assertTrue(profile.isFinishing());
    }
}
