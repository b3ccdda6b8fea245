/*
 * Passes byte arrays that hold at least one byte and throws on null. DeviceOpenCallable uses it to
 * drop empty read chunks before parsing.
 */
package app.usb;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyPredicate<T> implements io.reactivex.functions.Predicate<byte[]> {
    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate<>();

    @Override
    public boolean test(byte[] it) {
        if (it != null) {
            return it.length != 0;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        throw null;
    }
}
