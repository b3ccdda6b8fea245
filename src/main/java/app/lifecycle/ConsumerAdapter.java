package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    public final Function1 action;

    public ConsumerAdapter(Function1 action) {
        this.action = action;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The action's result goes to Intrinsics.checkNotNullExpressionValue and is then discarded.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(obj), "invoke(...)");
    }
}
