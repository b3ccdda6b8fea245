/*
 * Zero-argument Kotlin function that creates a new StatusMessage.Warn with a fixed text on every
 * call, for an intent that carries no device.
 */
package app.usb;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MissingDeviceErrorSupplier extends Lambda<StatusMessage.Warn> implements Function0<StatusMessage.Warn> {
    public static final MissingDeviceErrorSupplier INSTANCE = new MissingDeviceErrorSupplier();

    @Override
    public StatusMessage.Warn invoke() {
        return new StatusMessage.Warn("Intent doesn't have a device");
    }

    public MissingDeviceErrorSupplier() {
        super(0);
    }
}
