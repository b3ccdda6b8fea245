/*
 * Builds the warning text for a device whose permission was refused; PermissionReceiver uses it as
 * the Left value when the grant check fails.
 */
package app.usb;

import android.hardware.usb.UsbDevice;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionDeniedMessage extends Lambda<String> implements Function1<UsbDevice, String> {
    public static final PermissionDeniedMessage INSTANCE = new PermissionDeniedMessage();

    @Override
    public String invoke(UsbDevice device) {
        return new StringBuilder("USB permission denied for ").append(device.getDeviceName()).toString();
    }

    public PermissionDeniedMessage() {
        super(1);
    }
}
