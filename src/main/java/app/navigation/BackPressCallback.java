package app.navigation;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import r1.b.k.i;

public final class BackPressCallback extends r1.a.b {

    public final DrawerLayout drawerLayout;
    public final NavController navController;
    public final i activity;

    public BackPressCallback(
        i activity,
        DrawerLayout drawerLayout,
        NavController navController,
        boolean z
    ) {
        super(z);
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.navController = navController;
    }

    @Override
    public void a() {
        // The start-drawer branch comes first, so it wins over navigation. The activity finishes
        // only when navController.h() returns false.
        if (drawerLayout.n(Gravity.START)) {
            drawerLayout.b(Gravity.START);
        } else if (!navController.h()) {
            activity.finish();
        }
    }
}
