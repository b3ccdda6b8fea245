/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so apply returns whatever invoke
 * returns for the same argument.
 */
package app.usb;

import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements io.reactivex.functions.Function {
    public final Function1 function;

    public FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        return function.invoke(o);
    }
}
