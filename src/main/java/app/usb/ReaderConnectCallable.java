package app.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.concurrent.Callable;

/**
 * Builds the connection stream for one USB device; both the manager and the device must be
 * non-null by the time call() runs.
 */
public final class ReaderConnectCallable<V> implements Callable {
    public final UsbDeviceMonitor reader;
    public final UsbManager usbManager;
    public final UsbDevice usbDevice;

    public ReaderConnectCallable(UsbDeviceMonitor reader, UsbManager manager, UsbDevice device) {
        this.reader = reader;
        this.usbManager = manager;
        this.usbDevice = device;
    }

    @Override
    public Object call() {
        UsbManager usbManager = this.usbManager;
        UsbDevice usbDevice = this.usbDevice;
        if (usbManager == null) {
            v1.o.c.h.f("usbManager");
            throw null;
        }
        if (usbDevice == null) {
            v1.o.c.h.f("usbDevice");
            throw null;
        }
        u1.a.a sessions = u1.a.a.i(new DeviceOpenCallable<>(usbManager, usbDevice));
        DeviceCommandFlow mapper = DeviceCommandFlow.INSTANCE;
        int bufferSize = u1.a.a.d_3;
        u1.a.o.b.b.a(mapper, "mapper is null");
        u1.a.o.b.b.b(bufferSize, "bufferSize");
        u1.a.a connection;
        // A source that can hand over its value directly is read right here, so the device is
        // opened during call(); a null value takes the d.e path.
        if (sessions instanceof u1.a.o.c.f) {
            Object value = ((u1.a.o.c.f) sessions).call();
            if (value == null) {
                connection = u1.a.o.e.a.d.e;
            } else {
                connection = new u1.a.o.e.a.o<>(value, mapper);
            }
        } else {
            connection = new u1.a.o.e.a.t<>(sessions, mapper, bufferSize, false);
        }
        v1.o.c.h.b(connection, "Flowable.fromCallable { \u2026(Schedulers.io())\n      }");
        u1.a.o.e.b.l observable = new u1.a.o.e.b.l<>(connection);
        // Ties the connection to the reader's device events, filtered down to this same device.
        u1.a.c other = this.reader.baltechDevices.i(new SameDeviceFilter<>(this));
        u1.a.o.b.b.a(other, "other is null");
        return new u1.a.o.e.b.y<>(observable, other);
    }
}
