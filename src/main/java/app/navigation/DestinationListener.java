/*
 * Keeps the drawer's checked item in step with the current navigation destination, whatever
 * triggered the navigation.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.dramelin.os.android.R;
import com.google.android.material.navigation.NavigationView;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class DestinationListener implements NavController.OnDestinationChangedListener {

    public final NavigationView navigationView;

    public DestinationListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        if (destination == null) {
            Intrinsics.checkNotNullParameter(destination, "destination");
            throw null;
        }
        // The set is built on every change and the int id is boxed for contains. appsFragment and
        // appInfoFragment both mark nav_apps, and any other destination, including
        // systemInfoFragment, marks nav_system_info.
        if (SetsKt.setOf(new Integer[]{R.id.appsFragment, R.id.appInfoFragment}).contains(destination.getId())) {
            navigationView.setCheckedItem(R.id.nav_apps);
        } else {
            navigationView.setCheckedItem(R.id.nav_system_info);
        }
    }
}
