package app.lifecycle;

/**
 * Wraps each mapper result with Observable.just; if just itself returns null, Observable.empty is used instead.
 */
public final class OptionalMapper<T, R> implements io.reactivex.functions.Function {

    public OptionalMapper(v1.o.b.l mapper) {
        this.mapper = mapper;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        io.reactivex.Observable maybe;
        Object result = this.mapper.c(obj);
        // a null result becomes an empty value
        if (!(result != null) || (maybe = io.reactivex.Observable.just(result)) == null) {
            maybe = io.reactivex.Observable.empty();
        }
        return maybe;
    }

    public final v1.o.b.l mapper;
}
