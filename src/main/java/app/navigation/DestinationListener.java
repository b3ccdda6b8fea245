package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.dramelin.os.android.R;
import com.google.android.material.navigation.NavigationView;

import r1.q.i;

import v1.o.c.h;

public final class DestinationListener implements NavController.b {

    public final NavigationView navigationView;

    public DestinationListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void a(NavController navController, i destination, Bundle bundle) {
        if (destination == null) {
            h.f("destination");
            throw null;
        }
        // The app info screen also highlights the Apps item. Every other destination, including
        // unlisted ones, highlights System info.
        if (s1.b.c.A0(new Integer[]{R.id.appsFragment, R.id.appInfoFragment}).contains(destination.f)) {
            navigationView.setCheckedItem(R.id.nav_apps);
        } else {
            navigationView.setCheckedItem(R.id.nav_system_info);
        }
    }
}
