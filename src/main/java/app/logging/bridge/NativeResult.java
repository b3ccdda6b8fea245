/*
 * JNA structure passed as the error slot of the native calls, laid out as code then message by the
 * field order. A zero code means success. On failure, consumeErrorMessage copies the message into
 * a Java string and frees the native copy.
 */
package app.logging.bridge;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.internal.Intrinsics;

@Structure.FieldOrder({"code", "message"})
public class NativeResult extends Structure {
    public int code;
    public Pointer message;

    public final boolean isSuccess() {
        return this.code == 0;
    }

    public final boolean isFailure() {
        return this.code != 0;
    }

    /*
     * Returns the error message and frees its native string; throws when no message is set.
     */
    public final String consumeErrorMessage(AxosNodeLibrary lib) {
        if (lib == null) {
            Intrinsics.checkNotNullParameter(lib, "lib");
            throw null;
        }
        String m = this.getMessage();
        if (m != null) {
            lib.axosnode_destroy_string(this.message);
            // Clearing the pointer keeps a second call from freeing the same native string twice;
            // a repeat call throws instead, because getMessage then returns null.
            this.message = null;
            return m;
        } else {
            throw new NullPointerException("consumeErrorMessage called with null message!");
        }
    }

    public final String getMessage() {
        return (this.message != null) ? this.message.getString(0, "utf8")
                : null;
    }

    public static final class NativeResultByReference extends NativeResult
            implements Structure.ByReference {
    }
}
