/*
 * Passes each byte array given to a on to the wrapped function and discards the function's return
 * value.
 */
package app.usb;

import kotlin.jvm.functions.Function1;

public final class ReadCallback implements n1.d.b.p {
    public final Function1 callback;

    public ReadCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(byte[] bytes) {
        callback.invoke(bytes);
    }
}
