// Stand-in for AndroidX ActionBarDrawerToggle (androidx.appcompat.app.ActionBarDrawerToggle), only the members this app calls.
package b.a.a;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class b_2 implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openRes;
    private final int closeRes;

    public b_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.f(android.view.Gravity.START)) {
                drawer.a(android.view.Gravity.START);
            } else {
                drawer.openDrawer(android.view.Gravity.START);
            }
        });
    }

    /** syncState(): shows the menu icon matching the drawer state. */
    public void b() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(drawer.f(android.view.Gravity.START) ? closeRes : openRes);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        b();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        b();
    }
}
