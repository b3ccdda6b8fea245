package app.navigation;

import v1.o.b.l;
import v1.o.c.h;

public final class FunctionConsumer implements io.reactivex.functions.Consumer {
    public final l function;

    public FunctionConsumer(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object it) {
        // The function's result is only handed to h.b and then dropped.
        Object result = this.function.c(it);
        h.b(result, "invoke(...)");
    }
}
