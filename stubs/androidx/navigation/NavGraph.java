// Stand-in for AndroidX NavGraph: a destination holding destinations, iterated over its direct children
package androidx.navigation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NavGraph extends NavDestination implements Iterable<NavDestination> {
    private int mStartDestId;
    final List<NavDestination> children = new ArrayList<>();

    public NavGraph(int id, int startDestination) {
        super(id, null);
        mStartDestId = startDestination;
    }

    public final int getStartDestination() {
        return mStartDestId;
    }

    /**
     * Appends with no checks, where the library's addDestination replaces a child with the same id
     * and rejects a destination that already has a parent.
     */
    public final NavGraph add(NavDestination... destinations) {
        for (NavDestination destination : destinations) {
            destination.setParent(this);
            children.add(destination);
        }
        return this;
    }

    /** The destination with this id in this graph or its nested graphs, or null. */
    public final NavDestination find(int id) {
        if (getId() == id) return this;
        for (NavDestination child : children) {
            NavDestination found = child instanceof NavGraph ? ((NavGraph) child).find(id) : child.getId() == id ? child : null;
            if (found != null) return found;
        }
        return null;
    }

    @Override
    public final Iterator<NavDestination> iterator() {
        return children.iterator();
    }
}
