// Stand-in for AndroidX NavDestination: f the id, e the parent graph, b() the deep-link ids, d() a display
// name. Built in code: a fragment class, its actions (action id -> destination id) and nested nav hosts.
package r1.q;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class i {
    public final int f;
    public j e;
    public final Class<? extends Fragment> fragmentClass;
    public final Map<Integer, Integer> actions = new HashMap<>();
    public final Map<Integer, j> nestedHosts = new HashMap<>();

    public i(int id, Class<? extends Fragment> fragmentClass) {
        this.f = id;
        this.fragmentClass = fragmentClass;
    }

    public final i action(int actionId, int destinationId) {
        actions.put(actionId, destinationId);
        return this;
    }

    /** The fragment's view holds a container with this id that hosts a NavController over graph. */
    public final i nestedHost(int containerId, j graph) {
        nestedHosts.put(containerId, graph);
        return this;
    }

    /** Ids from the root graph down to this destination, leaving out a destination its graph starts at. */
    public final int[] b() {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        for (i node = this; node != null; node = node.e) {
            if (node.e == null || node.e.m != node.f) ids.addFirst(node.f);
        }
        int[] result = new int[ids.size()];
        int k = 0;
        for (int id : ids) result[k++] = id;
        return result;
    }

    public static String d(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }
}
