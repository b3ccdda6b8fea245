/*
 * Holds the shared logger, two prebuilt command frames and DeviceSession, which bundles an opened
 * serialDevice object, its parsed response stream and its teardown function. The other classes
 * here log through LOGGER, and CommandExecutor sends readCommand again when a response carries
 * status 3 or 1. Both frames are built once in the static initializer and shared by every user.
 */
package app.usb;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class BrpProtocol {
    public static final BrpProtocol INSTANCE = new BrpProtocol();
    public static final Logger LOGGER;
    public static final Frames.CommandFrame readCommand;
    public static final Frames.CommandFrame BLE_OBJECT_SYS_BASE_CMD_PING;

    static {
        Logger logger = LoggerFactory.getLogger(BrpProtocol.class);
        Intrinsics.checkNotNullExpressionValue(logger, "LoggerFactory.getLogger(T::class.java)");
        LOGGER = logger;
        // The read parameters are {0, 1} joined with {0, 0}, four bytes, so readLength is 4. The
        // length byte is always taken from the array, which keeps the two in step. A parameter
        // array over 127 bytes would wrap to a negative byte.
        byte[] readParams = ArraysKt.plus(new byte[]{0, 1}, new byte[]{0, 0});
        byte readLength = (byte) readParams.length;
        readCommand = new Frames.CommandFrame((byte) 6, (byte) 1, (byte) 0, readLength, readParams, null);
        // The ping frame has no parameters, so its length byte is 0. It differs from readCommand
        // in the third header argument, the length and the missing data.
        byte[] pingParams = new byte[0];
        byte pingLength = (byte) pingParams.length;
        BLE_OBJECT_SYS_BASE_CMD_PING = new Frames.CommandFrame((byte) 6, (byte) 1, (byte) 1, pingLength, pingParams, null);
    }

    public static final class DeviceSession {
        public final n1.d.b.i serialDevice;
        public final io.reactivex.Flowable<Frames.ResponseFrame> responses;
        public final Function0<Unit> close;

        /**
         * Only serialDevice is rejected when null, by checkNotNullParameter throwing; responses
         * and close are stored as given.
         */
        public DeviceSession(n1.d.b.i serialDevice, io.reactivex.Flowable<Frames.ResponseFrame> responses, Function0<Unit> close) {
            if (serialDevice != null) {
                this.serialDevice = serialDevice;
                this.responses = responses;
                this.close = close;
                return;
            }
            Intrinsics.checkNotNullParameter(serialDevice, "serialDevice");
            throw null;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof DeviceSession) {
                    DeviceSession other = (DeviceSession) o;
                    if (Intrinsics.areEqual(serialDevice, other.serialDevice) && Intrinsics.areEqual(responses, other.responses)
                            && Intrinsics.areEqual(close, other.close)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            n1.d.b.i serialDevice = this.serialDevice;
            int result = (serialDevice != null ? serialDevice.hashCode() : 0) * 31;
            io.reactivex.Flowable<Frames.ResponseFrame> responses = this.responses;
            result = (result + (responses != null ? responses.hashCode() : 0)) * 31;
            Function0<Unit> close = this.close;
            return result + (close != null ? close.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Device(serialDevice=");
            sb.append(serialDevice);
            sb.append(", responses=");
            sb.append(responses);
            sb.append(", close=");
            sb.append(close);
            sb.append(")");
            return sb.toString();
        }
    }
}
