package app.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Wraps each mapper result with Observable.just; if just itself returns null, Observable.empty is used instead.
 */
public final class OptionalMapper<T, R> implements io.reactivex.functions.Function {

    public OptionalMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        io.reactivex.Observable maybe;
        Object result = this.mapper.invoke(obj);
        // a null result becomes an empty value
        if (!(result != null) || (maybe = io.reactivex.Observable.just(result)) == null) {
            maybe = io.reactivex.Observable.empty();
        }
        return maybe;
    }

    public final Function1 mapper;
}
