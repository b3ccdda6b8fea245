package app.usb;

import android.hardware.usb.UsbDevice;

/**
 * Function form of Companion.isBaltech. g, h and j return its name, owner class and JVM signature,
 * so keep them in step if that method changes.
 */
public final class BaltechPredicate extends v1.o.c.g implements v1.o.b.l<UsbDevice, Boolean> {
    @Override
    public Boolean c(UsbDevice device) {
        return UsbDeviceMonitor.Companion.isBaltech((UsbDeviceMonitor.Companion) e, device);
    }

    public BaltechPredicate(UsbDeviceMonitor.Companion companion) {
        super(1, companion);
    }

    @Override
    public final String g() {
        return "isBaltech";
    }

    @Override
    public final v1.q.c h() {
        return v1.o.c.r.a(UsbDeviceMonitor.Companion.class);
    }

    @Override
    public final String j() {
        return "isBaltech(Landroid/hardware/usb/UsbDevice;)Z";
    }
}
