package app.lifecycle;

import w1.a.b0.p;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up key in the object passed in; a null argument is rejected.
 */
public final class KeyLookup extends Lambda<s1.b.g<? extends w1.a.b0.f>> implements Function1<p, s1.b.g<? extends w1.a.b0.f>> {

    public KeyLookup(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public s1.b.g<? extends w1.a.b0.f> invoke(p obj) {
        p jsonObject = (p) obj;
        if (jsonObject != null) {
            return s1.b.c.t1(jsonObject.get(this.key));
        }
        Intrinsics.checkNotNullParameter(jsonObject, "it");
        throw null;
    }

    public final String key;
}
