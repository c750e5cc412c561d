// Stand-in for AndroidX ActionBar (androidx.appcompat.app.ActionBar): wraps the framework action bar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** hide(): hides the window's action bar when there is one. */
    public void i() {
        if (bar != null) {
            bar.hide();
        }
    }
}
