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
        Intent i = new Intent(splashActivity, LoginActivity.class);
        splashActivity.startActivity(i);
        splashActivity.finish();
    }
}
