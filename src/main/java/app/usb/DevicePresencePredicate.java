/*
 * Predicate over an error that ignores what the error says. It answers whether the watched device
 * is still attached by looking up the device's name among the keys of the manager's current device
 * list.
 */
package app.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DevicePresencePredicate<T> implements io.reactivex.functions.Predicate {
    public final UsbManager usbManager;
    public final UsbDevice usbDevice;

    public DevicePresencePredicate(UsbManager usbManager, UsbDevice usbDevice) {
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
    }

    @Override
    public boolean test(Object o) {
        Throwable it = (Throwable) o;
        // A null error throws; for any non-null error the result depends on the lookup alone.
        if (it != null) {
            Map deviceList = this.usbManager.getDeviceList();
            Intrinsics.checkNotNullExpressionValue(deviceList, "usbManager.deviceList");
            return deviceList.containsKey(this.usbDevice.getDeviceName());
        }
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
        throw null;
    }
}
