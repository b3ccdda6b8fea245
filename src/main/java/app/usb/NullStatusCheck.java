package app.usb;

public final class NullStatusCheck extends v1.o.c.i implements v1.o.b.l<Frames.ResponseFrame, Boolean> {
    public static final NullStatusCheck INSTANCE = new NullStatusCheck();

    public NullStatusCheck() {
        super(1);
    }

    /**
     * True when the response has no status byte; a null response throws instead of returning a
     * value.
     */
    @Override
    public Boolean c(Frames.ResponseFrame resp) {
        if (resp != null) {
            return Boolean.valueOf(v1.o.c.h.a(resp.status, null));
        }
        v1.o.c.h.f("resp");
        throw null;
    }
}
