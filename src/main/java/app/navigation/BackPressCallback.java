/*
 * Back-press callback that ties together the drawer, the NavController and the activity, and
 * decides which of them consumes the press. All three are held as final fields and consulted on
 * each press, so their state at that moment decides the outcome.
 */
package app.navigation;

import android.view.Gravity;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import androidx.appcompat.app.AppCompatActivity;

public final class BackPressCallback extends OnBackPressedCallback {

    public final DrawerLayout drawerLayout;
    public final NavController navController;
    public final AppCompatActivity activity;

    public BackPressCallback(
        AppCompatActivity activity,
        DrawerLayout drawerLayout,
        NavController navController,
        boolean enabled
    ) {
        // enabled sets the initial state; while disabled, the back dispatcher skips this callback
        // and other back handling applies.
        super(enabled);
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.navController = navController;
    }

    @Override
    public void handleOnBackPressed() {
        // The start-drawer branch comes first, so it wins over navigation. The activity finishes
        // only when navController.navigateUp() returns false.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (!navController.navigateUp()) {
            activity.finish();
        }
    }
}
