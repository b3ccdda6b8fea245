/*
 * Turns drawer menu taps into navigation: nav_apps opens appsFragment and nav_system_info opens
 * systemInfoFragment, after which the tapped item is marked and the drawer is closed. Returning
 * true tells NavigationView to show the item as selected.
 */
package app.navigation;

import android.view.Gravity;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.dramelin.os.android.R;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {

    public final DrawerLayout drawerLayout;
    public final NavController navController;

    public DrawerItemListener(NavController navController, DrawerLayout drawerLayout) {
        this.navController = navController;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            throw null;
        }
        // Unknown item ids navigate nowhere but still reach the lines below. The item is checked,
        // drawerLayout.closeDrawer runs, and true is returned.
        switch (menuItem.getItemId()) {
            case R.id.nav_apps:
                // The null argument Bundle opens the destination without arguments.
                navController.navigate(R.id.appsFragment, null);
                break;
            case R.id.nav_system_info:
                navController.navigate(R.id.systemInfoFragment, null);
                break;
        }
        // DestinationListener also sets the checked item when the destination changes, so for the
        // two known ids both paths mark the same entry.
        menuItem.setChecked(true);
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }
}
