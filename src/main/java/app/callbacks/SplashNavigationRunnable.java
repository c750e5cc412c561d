/*
 * Runnable that moves from the splash screen to LoginActivity. Finishing the splash removes it
 * from the back stack, so pressing Back from login does not reopen it.
 */
package app.callbacks;

import android.content.Intent;

import makemoney.spinandearn.readandearn.SplashActivity;
import makemoney.spinandearn.readandearn.ui.LoginActivity;

public class SplashNavigationRunnable implements Runnable {
    public final SplashActivity splashActivity;

    public SplashNavigationRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
        splashActivity.finish();
    }
}
