/*
 * Passes response frames whose command code equals the ping command frame's, ignoring status and
 * data. A null frame throws.
 */
package app.usb;

import kotlin.jvm.internal.Intrinsics;

public final class StatusMatchPredicate<T> implements io.reactivex.functions.Predicate {
    public static final StatusMatchPredicate INSTANCE = new StatusMatchPredicate<>();

    @Override
    public boolean test(Object o) {
        Frames.ResponseFrame it = (Frames.ResponseFrame) o;
        if (it != null) {
            return it.cmdCode == BrpProtocol.BLE_OBJECT_SYS_BASE_CMD_PING.cmdCode;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        throw null;
    }
}
