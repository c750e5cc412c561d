// Stand-in for AndroidX ActionBarDrawerToggle (androidx.appcompat.app.ActionBarDrawerToggle), only the members this app calls.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openRes;
    private final int closeRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.isDrawerOpen(android.view.Gravity.START)) {
                drawer.closeDrawer(android.view.Gravity.START);
            } else {
                drawer.openDrawer(android.view.Gravity.START);
            }
        });
    }

    /** Shows the menu icon matching the drawer state. */
    public void syncState() {
        // Always sets the same framework icon; AndroidX draws a hamburger icon that animates into
        // an arrow as the drawer opens.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(drawer.isDrawerOpen(android.view.Gravity.START) ? closeRes : openRes);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        syncState();
    }
}
