/*
 * Returns true when a response frame carries no status byte; ResponseParser leaves the status null
 * when the first byte's high bit is clear. A null frame throws. CommandExecutor negates this check
 * to skip frames that carry a status.
 */
package app.usb;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullStatusCheck extends Lambda<Boolean> implements Function1<Frames.ResponseFrame, Boolean> {
    public static final NullStatusCheck INSTANCE = new NullStatusCheck();

    public NullStatusCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Frames.ResponseFrame resp) {
        if (resp != null) {
            return Boolean.valueOf(Intrinsics.areEqual(resp.status, null));
        }
        Intrinsics.checkNotNullParameter(resp, "resp");
        throw null;
    }
}
