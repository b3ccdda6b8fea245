/*
 * Handles clicks on the up control in a drawer-based navigation setup. On the two top-level
 * screens it opens the drawer. Elsewhere it pops the NavController back stack. When only one
 * destination is on that stack, it instead starts a fresh task whose deep link leads to the
 * nearest parent graph that does not start at the current screen.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.core.app.TaskStackBuilder;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.dramelin.os.android.R;

import java.util.ArrayDeque;
import java.util.Collection;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import java.util.Iterator;

import kotlin.collections.SetsKt;

public final class UpNavigationListener implements View.OnClickListener {

    public final DrawerLayout drawerLayout;
    public final NavController navController;

    public UpNavigationListener(NavController navController, DrawerLayout drawerLayout) {
        this.navController = navController;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onClick(View view) {
        Collection topLevelIds = SetsKt.setOf(new Integer[]{R.id.systemInfoFragment, R.id.appsFragment});
        NavDestination current = navController.getCurrentDestination();
        // A null current destination boxes to null, which the set does not contain, so that case
        // takes the else branch.
        if (topLevelIds.contains(current != null ? Integer.valueOf(current.getId()) : null)) {
            if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.openDrawer(Gravity.START);
            }
        } else {
            // With a single entry on the back stack, going up restarts the task at the parent destination
            if (navController.getDestinationCountOnBackStack() == 1) {
                NavDestination destination = navController.getCurrentDestination();
                int childId;
                NavGraph parent;
                // Climbs to parents while the parent starts at the child's id. Reaching the root
                // returns with no action.
                do {
                    childId = destination.getId();
                    parent = destination.getParent();
                    destination = parent;
                    if (destination == null) {
                        return;
                    }
                } while (parent.getStartDestination() == childId);
                // After the loop, destination is the first parent whose start destination is not
                // the child. For example, if the screen starts graph G and G does not start its
                // own parent, the target is G.
                Context context = navController.mContext;
                Intent intent;
                // An Activity context relaunches its own class; otherwise the package's launch
                // intent is used, or an empty Intent when there is none.
                if (context instanceof Activity) {
                    intent = new Intent(context, context.getClass());
                } else {
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (intent == null) {
                        intent = new Intent();
                    }
                }
                // NEW_TASK together with CLEAR_TASK makes the started activities replace the
                // current task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                NavGraph graph = navController.mGraph;
                if (graph == null) {
                    throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                }
                int destinationId = destination.getId();
                // Breadth-first search from the root graph: nodes leave the deque in FIFO order,
                // each NavGraph enqueues its children, and the search stops at the first node with
                // the target id.
                ArrayDeque<NavDestination> deque = new ArrayDeque<>();
                deque.add(graph);
                NavDestination found = null;
                while (!deque.isEmpty() && found == null) {
                    NavDestination node = deque.poll();
                    if (node.getId() == destinationId) {
                        found = node;
                        continue;
                    }
                    if (node instanceof NavGraph) {
                        Iterator<NavDestination> children = ((NavGraph) node).iterator();
                        while (children.hasNext()) {
                            deque.add(children.next());
                        }
                    }
                }
                // A target missing from the graph throws with the destination's display name.
                if (found == null) {
                    String name = NavDestination.getDisplayName(context, destinationId);
                    throw new IllegalArgumentException("navigation destination " + name
                            + " is unknown to this NavController");
                }
                // buildDeepLinkIds gives the ids from the root graph down to the found
                // destination, stored under the extra key the Navigation library uses for deep
                // links.
                intent.putExtra("android-support-nav:controller:deepLinkIds", found.buildDeepLinkIds());
                if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                    throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                }
                // addNextIntentWithParentStack puts the parent activities declared for the
                // intent's target ahead of it. Every intent in the stack then also carries the
                // deep-link intent built above.
                TaskStackBuilder taskStack = TaskStackBuilder.create(context);
                taskStack.addNextIntentWithParentStack(new Intent(intent));
                for (int index = 0; index < taskStack.getIntentCount(); index++) {
                    taskStack.editIntentAt(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                }
                taskStack.startActivities();
                // The current activity is finished after the new task starts; when no activity is
                // held, only the new task is started.
                Activity activity = navController.mActivity;
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            // With more than one back-stack entry, up is an ordinary navigateUp.
            navController.navigateUp();
        }
    }
}
