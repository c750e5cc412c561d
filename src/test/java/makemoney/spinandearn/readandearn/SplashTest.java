/*
 * Robolectric tests for the splash screen. When online it requests the two storage permissions.
 * Once the answer lets it go on, it fetches the api key and ads setting into preferences, and
 * three seconds later it opens sign-in and finishes. Refused permissions are asked for again while
 * a rationale is due. When offline it shows a connect-or-quit alert and requests nothing.
 * answerPermissions plays the system's part by returning a result to the pending request intent.
 */
package makemoney.spinandearn.readandearn;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import makemoney.spinandearn.readandearn.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTestSupport {
    /**
     * The order matches both the splash's request and the result arrays that answerPermissions
     * sends back.
     */
    private static final String[] PERMS = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myearning", Context.MODE_PRIVATE);
    }

    /** The system answers the splash's pending permission request as the user chose. */
    private void answerPermissions(SplashActivity splash, int... results) {
        // Robolectric records the permission request as an intent started for a result. The same
        // intent is taken off the started queue too, so later checks of that queue see only later
        // activities.
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(request, shadowOf(splash).getNextStartedActivity());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // The results give each permission's outcome in PERMS order, with 0 for PERMISSION_GRANTED
        // and -1 for PERMISSION_DENIED.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, answer);
    }

    @Test
    public void grantedPermissionsStoreKeyAndAdsThenOpenSignInAfterThreeSeconds() throws Exception {
        startBackend("demo-api-key");
        wifiOnly(); // a device without a mobile radio starts too
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertArrayEquals(PERMS, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        // Granting at application level makes later permission checks agree with the answer sent
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        answerPermissions(splash, 0, 0);
        waitFor(() -> prefs().contains("api_key") && prefs().contains("make_ads"));
        assertEquals("demo-api-key", prefs().getString("api_key", null));
        assertEquals(server.setting("ads"), prefs().getString("make_ads", null));
        // Nothing has started 2900 ms after the preferences were stored. The next 100 ms reach the
        // three-second delay.
        runFor(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        runFor(100);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedPermissionsAreAskedAgainUntilTheUserSaysNotToAsk() throws Exception {
        startBackend("demo-api-key");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // While a rationale is due for the write permission, each partial or full denial leads to
        // a new request, and answerPermissions consumes each one in turn.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        answerPermissions(splash, 0, -1);
        answerPermissions(splash, -1, -1);
        // After 3.5 s of repeated refusals, the fetch still has not run.
        runFor(3500);
        assertTrue(!prefs().contains("api_key"));
        // "don't ask again": no rationale is due and a new request would be refused at once, so the app goes on
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, false);
        answerPermissions(splash, 0, -1);
        waitFor(() -> prefs().contains("api_key"));
        runFor(3000);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineShowsConnectOrQuitAndQuitCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Types 0 and 1 are ConnectivityManager's mobile and wifi, and both are marked
        // disconnected and unavailable.
        for (int type = 0; type < 2; type++) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Connect to Internet or quit", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(splash).getLastRequestedPermission());
        runFor(3500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The negative button is quit, and pressing it finishes the splash.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(splash::isFinishing);
    }
}
