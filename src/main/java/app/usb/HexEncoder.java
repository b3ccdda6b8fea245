package app.usb;

public final class HexEncoder<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final HexEncoder INSTANCE = new HexEncoder<>();

    @Override
    @SuppressWarnings("unchecked")
    public R apply(T value) {
        byte[] it = (byte[]) value;
        if (it != null) {
            return (R) HexUtil.toHex(it);
        }
        v1.o.c.h.f("it");
        throw null;
    }
}
