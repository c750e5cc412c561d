package app.callbacks;

import makemoney.spinandearn.readandearn.SplashActivity;

public class SplashCallback implements c.b.a.s.a_2 {

    public final SplashActivity activity;

    /**
     * Keeps the splash activity but never uses it; every reported error stops here.
     */
    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.x error) {
        // errors are ignored
    }
}
