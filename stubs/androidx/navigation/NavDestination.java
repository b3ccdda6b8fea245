// Stand-in for AndroidX NavDestination. Built in code: a fragment class, its actions (action id ->
// destination id) and nested nav hosts.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Actions and nested hosts are plain id maps filled by the builder methods; the library's
 * NavDestination keeps NavAction objects for its actions and has no nested-host map.
 */
public class NavDestination {
    private final int mId;
    private NavGraph mParent;
    public final Class<? extends Fragment> fragmentClass;
    public final Map<Integer, Integer> actions = new HashMap<>();
    public final Map<Integer, NavGraph> nestedHosts = new HashMap<>();

    public NavDestination(int id, Class<? extends Fragment> fragmentClass) {
        this.mId = id;
        this.fragmentClass = fragmentClass;
    }

    public final int getId() {
        return mId;
    }

    public final NavGraph getParent() {
        return mParent;
    }

    final void setParent(NavGraph parent) {
        mParent = parent;
    }

    public final NavDestination action(int actionId, int destinationId) {
        actions.put(actionId, destinationId);
        return this;
    }

    /** The fragment's view holds a container with this id that hosts a NavController over graph. */
    public final NavDestination nestedHost(int containerId, NavGraph graph) {
        nestedHosts.put(containerId, graph);
        return this;
    }

    /** Ids from the root graph down to this destination, leaving out a destination its graph starts at. */
    public final int[] buildDeepLinkIds() {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        for (NavDestination node = this; node != null; node = node.getParent()) {
            if (node.getParent() == null || node.getParent().getStartDestination() != node.getId()) ids.addFirst(node.getId());
        }
        int[] result = new int[ids.size()];
        int k = 0;
        for (int id : ids) result[k++] = id;
        return result;
    }

    public static String getDisplayName(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }
}
