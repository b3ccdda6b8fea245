package app.usb;

import android.hardware.usb.UsbDevice;

public final class PermissionDeniedMessage extends v1.o.c.i implements v1.o.b.l<UsbDevice, String> {
    public static final PermissionDeniedMessage INSTANCE = new PermissionDeniedMessage();

    @Override
    public String c(UsbDevice device) {
        // Log text for a device whose grant check failed, identified by device name.
        return new StringBuilder("USB permission denied for ").append(device.getDeviceName()).toString();
    }

    public PermissionDeniedMessage() {
        super(1);
    }
}
