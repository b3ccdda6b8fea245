// Stand-in for an Option type: h is Some (value a_4), d is None
package s1.b;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public abstract class g<T> {
    g() {
    }

    /** flatMap: the function's Option for a value, None stays None. */
    @SuppressWarnings("unchecked")
    public final <R> g<R> a(Function1<? super T, ? extends g<? extends R>> f) {
        return this instanceof h ? (g<R>) f.invoke(((h<T>) this).a_4) : (g<R>) this;
    }

    /** toEither: Right with the value, or Left with ifEmpty's result for None. */
    @SuppressWarnings("unchecked")
    public final <L> a<L, T> b(Function0<? extends L> ifEmpty) {
        return this instanceof h ? new a.b<>(((h<T>) this).a_4) : new a.a_2<>(ifEmpty.invoke());
    }
}
