/*
 * Adapts a Kotlin no-argument function to RxJava's Cancellable: cancel() invokes it and throws if
 * the function returns null.
 */
package app.usb;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class CancelAction implements io.reactivex.functions.Cancellable {
    public final Function0 action;

    public CancelAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final void cancel() {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }
}
