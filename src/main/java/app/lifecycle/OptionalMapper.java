package app.lifecycle;

/**
 * Wraps each mapper result with u1.a.c.l; if l itself returns null, u1.a.c.h is used instead.
 */
public final class OptionalMapper<T, R> implements u1.a.n.e {

    public OptionalMapper(v1.o.b.l mapper) {
        this.mapper = mapper;
    }

    @Override // u1.a.n.e
    public Object apply(Object obj) {
        u1.a.c maybe;
        Object result = this.mapper.c(obj);
        // a null result becomes an empty value
        if (!(result != null) || (maybe = u1.a.c.l(result)) == null) {
            maybe = u1.a.c.h();
        }
        return maybe;
    }

    public final v1.o.b.l mapper;
}
