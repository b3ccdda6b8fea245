/*
 * Base for two status message kinds, Info and Warn. Each holds one string, and its equality, hash
 * and text form come from that string alone.
 */
package app.usb;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StatusMessage {

    /**
     * Info accepts a null message. Its hashCode is then 0, equals matches another Info whose
     * message is also null, and toString prints message=null.
     */
    public static final class Info extends StatusMessage {
        public final String message;

        public Info(String message) {
            super(null);
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Info) {
                    Info info = (Info) obj;
                    if (Intrinsics.areEqual(this.message, info.message)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.message;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Info(message=");
            sb.append(this.message);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Warn rejects a null message in its constructor by throwing, so its message is never null
     * once built.
     */
    public static final class Warn extends StatusMessage {
        public final String message;

        public Warn(String message) {
            super(null);
            if (message != null) {
                this.message = message;
            } else {
                Intrinsics.checkNotNullParameter(message, "message");
                throw null;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // An Info and a Warn with the same text are never equal, because each equals
                // requires its own subclass.
                if (obj instanceof Warn) {
                    Warn warn = (Warn) obj;
                    if (Intrinsics.areEqual(this.message, warn.message)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.message;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Warn(message=");
            sb.append(this.message);
            sb.append(")");
            return sb.toString();
        }
    }

    public StatusMessage() {
    }

    /**
     * This constructor ignores the marker and delegates to the no-argument one; both subclasses
     * call it with null.
     */
    public StatusMessage(DefaultConstructorMarker marker) {
        this();
    }
}
