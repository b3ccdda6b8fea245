package app.usb;

public final class NotPredicate extends v1.o.c.i implements v1.o.b.l {
    public final v1.o.b.l predicate;

    public NotPredicate(v1.o.b.l predicate) {
        super(1);
        this.predicate = predicate;
    }

    /**
     * The wrapped predicate must return a Boolean; a null result fails on unboxing.
     */
    @Override
    public Object c(Object p1) {
        return !((Boolean) this.predicate.c(p1)).booleanValue();
    }
}
