package app.lifecycle;

/**
 * This is the step after KeyLookup: it receives the element found under the key and continues
 * along parent.path from there.
 */
public final class PathTail extends v1.o.c.i implements v1.o.b.l<w1.a.b0.f, s1.b.g<? extends w1.a.b0.f>> {

    public PathTail(JsonPathSelector jsonPathSelector) {
        super(1);
        this.parent = jsonPathSelector;
    }

    @Override
    public s1.b.g<? extends w1.a.b0.f> c(w1.a.b0.f obj) {
        w1.a.b0.f element = (w1.a.b0.f) obj;
        if (element != null) {
            // continue with the rest of the path after its first segment
            return s1.b.c.x0(element,
                    v1.j.f.e(this.parent.path, 1));
        }
        v1.o.c.h.f("it");
        throw null;
    }

    public final JsonPathSelector parent;
}
