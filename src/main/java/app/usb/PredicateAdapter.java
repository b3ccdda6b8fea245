/*
 * Adapts a Kotlin function to an RxJava Predicate by casting its result to Boolean; a null or
 * non-Boolean result throws instead of returning false.
 */
package app.usb;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter implements io.reactivex.functions.Predicate {
    public final Function1 predicate;

    public PredicateAdapter(Function1 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object o) {
        Object result = predicate.invoke(o);
        return (Boolean) result;
    }
}
