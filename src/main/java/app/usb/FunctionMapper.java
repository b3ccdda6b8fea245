package app.usb;

/**
 * Adapts a one-argument function to the mapper interface, returning its result as is.
 */
public final class FunctionMapper implements io.reactivex.functions.Function {
    public final v1.o.b.l function;

    public FunctionMapper(v1.o.b.l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        return function.c(o);
    }
}
