package app.lifecycle;

import w1.a.b0.p;

/**
 * Looks up key in the object passed in; a null argument is rejected.
 */
public final class KeyLookup extends v1.o.c.i implements v1.o.b.l<p, s1.b.g<? extends w1.a.b0.f>> {

    public KeyLookup(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public s1.b.g<? extends w1.a.b0.f> c(p obj) {
        p jsonObject = (p) obj;
        if (jsonObject != null) {
            return s1.b.c.t1(jsonObject.get(this.key));
        }
        v1.o.c.h.f("it");
        throw null;
    }

    public final String key;
}
