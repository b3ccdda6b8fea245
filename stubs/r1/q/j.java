// Stand-in for AndroidX NavGraph: a destination holding destinations, m the start destination's id
package r1.q;

import java.util.ArrayList;
import java.util.List;

public class j extends i {
    public int m;
    final List<i> children = new ArrayList<>();

    public j(int id, int startDestination) {
        super(id, null);
        m = startDestination;
    }

    public final j add(i... destinations) {
        for (i destination : destinations) {
            destination.e = this;
            children.add(destination);
        }
        return this;
    }

    /** The destination with this id in this graph or its nested graphs, or null. */
    public final i find(int id) {
        if (f == id) return this;
        for (i child : children) {
            i found = child instanceof j ? ((j) child).find(id) : child.f == id ? child : null;
            if (found != null) return found;
        }
        return null;
    }
}
