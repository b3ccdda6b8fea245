package app.service;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Function1 serve as io.reactivex.functions.Function by forwarding apply to invoke unchanged.
 */
public final class FunctionAdapter implements io.reactivex.functions.Function {
    public final Function1 function;

    public FunctionAdapter(Function1 lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
