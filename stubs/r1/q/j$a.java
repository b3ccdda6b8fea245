// Stand-in for the iterator over a NavGraph's direct children
package r1.q;

import java.util.Iterator;

public final class j$a implements Iterator<i> {
    private final Iterator<i> children;

    public j$a(j graph) {
        children = graph.children.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public i next() {
        return children.next();
    }
}
