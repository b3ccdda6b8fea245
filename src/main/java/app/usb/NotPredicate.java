/*
 * Kotlin function that returns the negation of the wrapped function's result. That result must be
 * a non-null Boolean, or the cast or the unboxing throws.
 */
package app.usb;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotPredicate extends Lambda implements Function1 {
    public final Function1 predicate;

    public NotPredicate(Function1 predicate) {
        super(1);
        this.predicate = predicate;
    }

    @Override
    public Object invoke(Object p1) {
        return !((Boolean) this.predicate.invoke(p1)).booleanValue();
    }
}
