package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.dramelin.os.android.R;

import java.util.ArrayDeque;
import java.util.Collection;

import r1.q.i;
import r1.q.j;
import r1.q.j$a;

/**
 * Handles the up button. On a top-level screen it acts on the start drawer. Elsewhere it navigates
 * up, and rebuilds the task when the back stack holds one entry.
 */
public final class UpNavigationListener implements View.OnClickListener {

    public final DrawerLayout drawerLayout;
    public final NavController navController;

    public UpNavigationListener(NavController navController, DrawerLayout drawerLayout) {
        this.navController = navController;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onClick(View view) {
        Collection topLevelIds = s1.b.c.A0(new Integer[]{R.id.systemInfoFragment, R.id.appsFragment});
        i current = navController.d();
        // With no current destination the lookup value is null, which never matches, so the else
        // branch runs.
        if (topLevelIds.contains(current != null ? Integer.valueOf(current.f) : null)) {
            if (!drawerLayout.n(Gravity.START)) {
                drawerLayout.s(Gravity.START);
            }
        } else {
            // With a single entry on the back stack, going up restarts the task at the parent destination
            if (navController.e() == 1) {
                i destination = navController.d();
                int childId;
                j parent;
                // Climbs to parents while the parent's m equals the child's id. Reaching the root
                // returns with no action.
                do {
                    childId = destination.f;
                    parent = destination.e;
                    destination = parent;
                    if (destination == null) {
                        return;
                    }
                } while (parent.m == childId);
                Context context = navController.a_4;
                Intent intent;
                if (context instanceof Activity) {
                    intent = new Intent(context, context.getClass());
                } else {
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (intent == null) {
                        intent = new Intent();
                    }
                }
                // NEW_TASK with CLEAR_TASK drops the current task so the rebuilt stack replaces
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                j graph = navController.d;
                if (graph == null) {
                    throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                }
                int destinationId = destination.f;
                // Breadth-first search of the whole graph, nested graphs included, for the
                // destination found above. It stops at the first match.
                ArrayDeque<i> deque = new ArrayDeque<>();
                deque.add(graph);
                i found = null;
                while (!deque.isEmpty() && found == null) {
                    i node = deque.poll();
                    if (node.f == destinationId) {
                        found = node;
                        continue;
                    }
                    if (node instanceof j) {
                        j$a children = new j$a((j) node);
                        while (children.hasNext()) {
                            deque.add((i) children.next());
                        }
                    }
                }
                // A destination missing from the graph is an error rather than a silent no-op.
                if (found == null) {
                    String name = i.d(context, destinationId);
                    throw new IllegalArgumentException("navigation destination " + name
                            + " is unknown to this NavController");
                }
                intent.putExtra("android-support-nav:controller:deepLinkIds", found.b());
                if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                    throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                }
                r1.h.e.i taskStack = new r1.h.e.i(context);
                taskStack.a(new Intent(intent));
                // Every intent in the stack carries the original intent, not only the one just
                // added.
                for (int index = 0; index < taskStack.d.size(); index++) {
                    taskStack.d.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                }
                taskStack.c();
                // The current activity is finished after the new task starts. Without one there is
                // nothing to finish.
                Activity activity = navController.b_3;
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            navController.h();
        }
    }
}
