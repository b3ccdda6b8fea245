package app.usb;

public final class PredicateAdapter implements io.reactivex.functions.Predicate {
    public final v1.o.b.l predicate;

    public PredicateAdapter(v1.o.b.l predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object o) {
        // The wrapped function must return a non-null Boolean, because unboxing null throws.
        Object result = predicate.c(o);
        return (Boolean) result;
    }
}
