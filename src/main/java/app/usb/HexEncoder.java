/*
 * Stateless RxJava function that maps a byte array to its uppercase hex string through
 * HexUtil.toHex, throwing on a null array.
 */
package app.usb;

import kotlin.jvm.internal.Intrinsics;

public final class HexEncoder<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final HexEncoder INSTANCE = new HexEncoder<>();

    @Override
    @SuppressWarnings("unchecked")
    public R apply(T value) {
        byte[] it = (byte[]) value;
        if (it != null) {
            return (R) HexUtil.toHex(it);
        }
        Intrinsics.checkNotNullParameter(it, "it");
        throw null;
    }
}
