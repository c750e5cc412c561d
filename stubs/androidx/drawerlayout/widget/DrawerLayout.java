// Stand-in for AndroidX DrawerLayout (androidx.drawerlayout.widget.DrawerLayout), only the members this app calls.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** First child is the content; the second child is the drawer, shown only while open. */
public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final List<DrawerListener> listeners = new ArrayList<>();
    private boolean open;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showDrawer();
    }

    private View drawer() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private void showDrawer() {
        View drawer = drawer();
        if (drawer != null) {
            drawer.setVisibility(open ? VISIBLE : GONE);
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    /**
     * Gravity is ignored and the drawer appears at once without sliding; AndroidX finds the drawer
     * by its layout gravity, animates it, and throws when none matches.
     */
    public void openDrawer(int gravity) {
        if (open) return;
        open = true;
        showDrawer();
        for (DrawerListener l : new ArrayList<>(listeners)) l.onDrawerOpened(drawer());
    }

    public void closeDrawer(int gravity) {
        if (!open) return;
        open = false;
        showDrawer();
        for (DrawerListener l : new ArrayList<>(listeners)) l.onDrawerClosed(drawer());
    }

    public boolean isDrawerOpen(int gravity) {
        return open;
    }
}
