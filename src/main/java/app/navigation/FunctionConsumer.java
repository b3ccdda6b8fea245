package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements io.reactivex.functions.Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object it) {
        // The function's result is only handed to Intrinsics.checkNotNullExpressionValue and then dropped.
        Object result = this.function.invoke(it);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
