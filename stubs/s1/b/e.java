// Stand-in for an Option filter step: Some(value) when the predicate holds, else None
package s1.b;

import kotlin.jvm.functions.Function1;

public final class e<T> implements Function1<T, g<T>> {
    private final Function1<? super T, Boolean> predicate;

    public e(Function1<? super T, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public g<T> invoke(T value) {
        return predicate.invoke(value) ? new h<>(value) : d.a;
    }
}
