// Stand-in for AndroidX ActionBar (androidx.appcompat.app.ActionBar): wraps the framework action bar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Hides the window's action bar when there is one. */
    public void hide() {
        if (bar != null) {
            bar.hide();
        }
    }
}
