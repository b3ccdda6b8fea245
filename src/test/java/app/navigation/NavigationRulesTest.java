/*
 * Checks how MainActivity's back handling, up button and drawer listeners work with the
 * NavController and the DrawerLayout. Each test builds a fresh resumed activity through the field
 * initializers. It then navigates with the activity's own controller or a hand-built one, and
 * drives the activity, the up view or a listener directly. The assertions cover the destination,
 * the back-stack size, the drawer state and any started intent.
 */
package app.navigation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dramelin.os.android.R;
import com.dramelin.os.android.activity.MainActivity;
import com.dramelin.os.android.activity.systeminfoscreens.BandwidthUsageFragment;
import com.dramelin.os.android.activity.systeminfoscreens.ConsoleFragment;
import com.dramelin.os.android.activity.systeminfoscreens.SystemInfoFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/** The rules behind back, up and the drawer listeners, on MainActivity's views. */
@RunWith(RobolectricTestRunner.class)
public class NavigationRulesTest {
    /**
     * setup() creates, starts and resumes the activity, so the views and nav host read by the next
     * fields already exist.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
    private final NavController nav = Navigation.findNavController(activity.findViewById(R.id.nav_host_fragment));
    private final View up = activity.findViewById(R.id.up_button);

    @Test
    public void anOpenDrawerWinsOverBackButNotOverUp() {
        nav.navigate(R.id.consoleFragment, null);
        drawer.openDrawer(Gravity.START);
        // With the drawer open, back only closes it; the destination stays consoleFragment.
        activity.onBackPressed();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(R.id.consoleFragment, nav.getCurrentDestination().getId());

        // deeper: up navigates up whether or not the drawer is open
        drawer.openDrawer(Gravity.START);
        up.performClick();
        // Up from consoleFragment goes to its parent, systemInfoFragment, and leaves the drawer as
        // it was.
        assertEquals(R.id.systemInfoFragment, nav.getCurrentDestination().getId());
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // top level: up keeps an open drawer open
        up.performClick();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // At the top, up neither pops the single entry nor finishes the activity.
        assertEquals(1, nav.getDestinationCountOnBackStack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void upWithOneEntryRebuildsTheTaskAtTheParent() {
        // a start destination that is not its own graph's start: the back stack holds it alone
        NavController single = new NavController(activity, new FrameLayout(activity));
        // The inner graph starts at bandwidthUsageFragment, while the outer graph starts at
        // consoleFragment inside it. The controller therefore begins with consoleFragment as its
        // only back-stack entry.
        NavGraph inner = new NavGraph(R.id.apps_graph, R.id.bandwidthUsageFragment).add(
                new NavDestination(R.id.bandwidthUsageFragment, BandwidthUsageFragment.class), new NavDestination(R.id.consoleFragment, ConsoleFragment.class));
        single.setGraph(new NavGraph(R.id.main_graph, R.id.consoleFragment).add(new NavDestination(R.id.systemInfoFragment, SystemInfoFragment.class), inner));
        assertEquals(R.id.consoleFragment, single.getCurrentDestination().getId());
        assertEquals(1, single.getDestinationCountOnBackStack());
        // Cleared so the started activity read below is the one launched by the up click.
        shadowOf(activity).clearNextStartedActivities();

        // The listener is built directly on the single-entry controller and the activity's drawer.
        new UpNavigationListener(single, drawer).onClick(up);
        Intent rebuilt = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), rebuilt.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags checks that each one is set, whatever other flags the intent
        // carries.
        assertEquals(flags, rebuilt.getFlags() & flags);
        // The deep-link ids run from the outer graph down to apps_graph, the graph that holds
        // consoleFragment.
        assertArrayEquals(new int[]{R.id.main_graph, R.id.apps_graph}, rebuilt.getIntArrayExtra("android-support-nav:controller:deepLinkIds"));
        assertNotNull(rebuilt.getParcelableExtra("android-support-nav:controller:deepLinkIntent"));
        // Rebuilding the task also finishes the current activity and closes the drawer.
        assertTrue(activity.isFinishing());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void otherItemsAndDestinations() {
        NavigationView navView = activity.findViewById(R.id.nav_view);
        nav.navigate(R.id.appsFragment, null);
        // Reaching appsFragment checks the Apps drawer item.
        assertTrue(navView.getMenu().findItem(R.id.nav_apps).isChecked());
        // a destination outside the Apps screens checks System info
        nav.navigate(R.id.consoleFragment, null);
        assertTrue(navView.getMenu().findItem(R.id.nav_system_info).isChecked());
        assertFalse(navView.getMenu().findItem(R.id.nav_apps).isChecked());

        // an item of no screen navigates nowhere but is checked and closes the drawer
        MenuItem other = navView.getMenu().add(0, R.id.license_link, 0, "other").setCheckable(true);
        drawer.openDrawer(Gravity.START);
        // A true result means the selection was handled. The destination is still consoleFragment
        // and the back stack keeps three entries, so no navigation took place.
        assertTrue(new DrawerItemListener(nav, drawer).onNavigationItemSelected(other));
        assertEquals(R.id.consoleFragment, nav.getCurrentDestination().getId());
        assertEquals(3, nav.getDestinationCountOnBackStack());
        assertTrue(other.isChecked());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }
}
