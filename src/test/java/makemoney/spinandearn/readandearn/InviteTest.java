/*
 * Covers the invite-code screens: showing, copying and sharing a user's own code, and redeeming a
 * friend's code against the backend. Redemption is tested for success, reuse, invalid and own
 * codes, and a failing API. Every test starts the backend with one key, opens home with 100 coins,
 * clicks a card and follows to the screen it started. It then checks toasts, dialogs, the
 * backend's balance and transaction rows, and MainActivity's static coin and money views.
 */
package makemoney.spinandearn.readandearn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteTest extends AppTestSupport {
    @Before
    public void backend() throws Exception {
        startBackend("demo-api-key");
    }

    /**
     * Opens home for uid with 100 coins, clicks the card, lets pending work run and hands back the
     * started screen as the given class.
     */
    private static <T extends Activity> T open(String uid, int card, Class<T> screen) throws Exception {
        MainActivity home = openHome(uid, 100);
        home.findViewById(card).performClick();
        waitFor(() -> true);
        return follow(home, screen);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** Clicks a share button; answers the package and type of the intent offered in the chooser. */
    private static String shared(ShareEarnActivity share, int button, String code, boolean withImage) {
        share.findViewById(button).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The text must hold the code followed by a space and the USD bonus, matching the currency
        // chosen for the user.
        assertTrue(text.contains("invite Code: " + code + " ") && text.contains(" to earn USD 0.05 instantly."));
        // withImage tells whether a picture stream is attached; it is false once the media store
        // refuses to save one.
        assertEquals(withImage, sent.getParcelableExtra(Intent.EXTRA_STREAM) != null);
        // A share with no fixed target app has a null package, which prints as "null".
        return sent.getPackage() + " " + sent.getType();
    }

    @Test
    public void inviteScreenShowsCopiesAndSharesTheCode() throws Exception {
        chooseCurrency("invite-1", 100, "USD", "$");
        ShareEarnActivity share = open("invite-1", R.id.share_earn, ShareEarnActivity.class);
        String code = server.inviteCodeOf("invite-1");
        assertEquals(code, text(share.findViewById(R.id.txt_invitecode)));
        share.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clip = share.getSystemService(ClipboardManager.class);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Successfully", ShadowToast.getTextOfLatestToast());
        int[] buttons = {R.id.whatsapp_share, R.id.fb_msg, R.id.phone_sms, R.id.share_more};
        // targets is parallel to buttons; the last two leave the package unset so any app can take
        // the share.
        String[] targets = {"com.whatsapp image/png", "com.facebook.orca image/png", "null image/png", "null image/png"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(targets[i], shared(share, buttons[i], code, true));
        }
        // without the image the text is still shared
        mediaStoreRefuses();
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(targets[i], shared(share, buttons[i], code, false));
        }
    }

    @Test
    public void aFriendsCodeEarnsCoinsOnce() throws Exception {
        String friend = server.addUser("invite-friend", 0);
        AddInviteCodeActivity add = open("invite-2", R.id.enter_refercode, AddInviteCodeActivity.class);
        EditText field = add.findViewById(R.id.refercode);
        add.findViewById(R.id.btn_add).performClick();
        // An empty field is rejected with a field error, and the progress dialog was never
        // created, so no request went out.
        assertEquals("Enter Code", "" + field.getError());
        assertNull(add.progressDialog);
        field.setText(friend);
        add.findViewById(R.id.btn_add).performClick();
        waitFor(() -> add.dialog.isShowing());
        // 100 starting coins plus the 25 bonus make 125, and the first transaction row begins with
        // title and amount.
        assertEquals(125, server.coinsOf("invite-2"));
        assertArrayEquals(new String[] {"Invite Code", "25"}, Arrays.copyOf(server.transactionsOf("invite-2").get(0), 2));
        assertEquals("You won 25 coins...!!!", text(add.dialogView.findViewById(R.id.txt_info)));
        assertEquals("Invite Code Applied. You got 25 coins", ShadowToast.getTextOfLatestToast());
        assertEquals("125 Coin", text(MainActivity.coinText));
        // 125 coins show as 12.5, so the rate in use here is 10.
        assertEquals("12.5 " + MainActivity.currencySymbol, text(MainActivity.moneyText));
        assertEquals("", text(field));
        assertFalse(add.progressDialog.isShowing());
        // Collecting closes the reward dialog, so the later hidden check proves the second attempt
        // did not reopen it.
        add.dialogView.findViewById(R.id.txt_collect).performClick();
        field.setText(friend);
        add.findViewById(R.id.btn_add).performClick();
        waitFor(() -> !add.progressDialog.isShowing());
        assertEquals("Invite Code Already used", ShadowToast.getTextOfLatestToast());
        assertFalse(add.dialog.isShowing());
        // The reused code leaves the balance at 125.
        assertEquals(125, server.coinsOf("invite-2"));
    }

    @Test
    public void invalidAndOwnCodesShowTheServersMessageAndAServerErrorItsOwn() throws Exception {
        AddInviteCodeActivity add = open("invite-3", R.id.enter_refercode, AddInviteCodeActivity.class);
        EditText field = add.findViewById(R.id.refercode);
        // Each pair is a code and the toast the server's answer must produce.
        for (String[] c : new String[][] {{"NOPE00", "Invalid Invite Code"},
                {server.inviteCodeOf("invite-3"), "You cannot use your own Invite Code"}}) {
            field.setText(c[0]);
            add.findViewById(R.id.btn_add).performClick();
            waitFor(() -> !add.progressDialog.isShowing());
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertFalse(add.dialog.isShowing());
        }
        // The field still holds the user's own code from the loop. Only the API changes, so the
        // generic message appears and the balance stays at 100.
        add.apiService = erroringApi();
        add.findViewById(R.id.btn_add).performClick();
        waitFor(() -> !add.progressDialog.isShowing());
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(add.dialog.isShowing());
        assertEquals(100, server.coinsOf("invite-3"));
    }
}
