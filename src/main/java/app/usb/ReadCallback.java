package app.usb;

/**
 * Forwards each received byte array unchanged to the wrapped callback.
 */
public final class ReadCallback implements n1.d.b.p {
    public final v1.o.b.l callback;

    public ReadCallback(v1.o.b.l callback) {
        this.callback = callback;
    }

    @Override
    public final void a(byte[] bytes) {
        callback.c(bytes);
    }
}
