/*
 * Zero-argument function that returns a fixed warning text. PermissionReceiver passes it to
 * toEither, so a broadcast without a device becomes a Left holding this text.
 */
package app.usb;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Received intent doesn't contain requested device
 */
public final class PermissionUnavailableMessage extends Lambda<String> implements Function0<String> {
    public static final PermissionUnavailableMessage INSTANCE = new PermissionUnavailableMessage();

    public PermissionUnavailableMessage() {
        super(0);
    }

    @Override
    public String invoke() {
        return "com.dramelin.os.hardware.usb.action.READER_PERMISSION intent received, but device is unavailable";
    }
}
