// Stand-in for an Option filter step: Some(value) when the predicate holds, else None
package s1.b;

public final class e<T> implements v1.o.b.l<T, g<T>> {
    private final v1.o.b.l<? super T, Boolean> predicate;

    public e(v1.o.b.l<? super T, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public g<T> c(T value) {
        return predicate.c(value) ? new h<>(value) : d.a;
    }
}
