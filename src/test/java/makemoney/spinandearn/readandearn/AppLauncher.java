/*
 * Launches the app the way the launcher does, against the local backend that AppTestSupport
 * starts. It grants storage permissions, lets the splash screen run, then sets up whichever
 * activity it started. The API key comes from the apikey system property and defaults to
 * demo-api-key.
 */
package makemoney.spinandearn.readandearn;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android would (run with: mvn -q test -Dtest=AppLauncher) and prints the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher extends AppTestSupport {
    @Test
    public void launch() throws Exception {
        // Starts before any activity does, so the config the app reads points at the local
        // backend.
        startBackend(System.getProperty("apikey", "demo-api-key"));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The user grants the storage permissions that the app asks for.
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(app).grantPermissions(storage);
        // The grant is delivered straight to the splash with request code 100, as if the user had
        // answered the prompt.
        splash.onRequestPermissionsResult(100, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Advances the looper clock 3 s so that delayed splash work runs.
        runFor(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // If the splash started nothing, the splash itself is printed.
        Activity screen = next == null ? splash
                : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // An always-true condition just idles the main looper once; runFor then runs work due
        // within 0.5 s.
        waitFor(() -> true);
        runFor(500);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
