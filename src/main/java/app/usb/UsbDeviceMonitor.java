package app.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import app.service.ServiceFactory;

/**
 * Monitors USB devices and publishes the attached Baltech readers.
 * The context is used to register the broadcast receivers.
 */
public final class UsbDeviceMonitor implements ServiceFactory {
    public static final Companion Companion = new Companion(null);
    public final Context context;
    public final a2.b.b log;

    /**
     * Devices reported by the attach receiver or granted by the permission receiver.
     */
    public final u1.a.s.b<UsbDevice> attachedDevices;

    /**
     * Attached devices that are Baltech readers.
     */
    public final u1.a.s.b<UsbDevice> baltechDevices;

    public final u1.a.l.a disposables;
    public final PermissionReceiver permissionReceiver;
    public final AttachReceiver attachReceiver;
    public final BaltechReceiver baltechReceiver;

    public UsbDeviceMonitor(Context context) {
        this.context = context;
        log = a2.b.c.c(UsbDeviceMonitor.class);
        attachedDevices = new u1.a.s.b<>();
        baltechDevices = new u1.a.s.b<>();
        disposables = new u1.a.l.a();
        permissionReceiver = new PermissionReceiver(this);
        attachReceiver = new AttachReceiver(this);
        baltechReceiver = new BaltechReceiver(this);
    }

    @Override
    public Object supplyFor(Object settings) {
        return u1.a.g.b(new MonitorOnSubscribe<>(this));
    }

    public static final class Companion {
        public Companion(v1.o.c.f marker) {}

        /**
         * Vendor id and product id must both match, so a matching vendor with another product
         * gives false. The companion argument is not read.
         */
        public static final boolean isBaltech(Companion companion, UsbDevice device) {
            return device.getVendorId() == 0x13AD && device.getProductId() == 0xF019;
        }

        public Companion() {}
    }
}
