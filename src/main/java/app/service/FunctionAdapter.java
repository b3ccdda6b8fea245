package app.service;

import v1.o.b.l;

/**
 * Lets a v1.o.b.l serve as io.reactivex.functions.Function by forwarding apply to c unchanged.
 */
public final class FunctionAdapter implements io.reactivex.functions.Function {
    public final l function;

    public FunctionAdapter(l lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.c(obj);
    }
}
