/*
 * Predicate that keeps only devices whose name equals that of the target's usbDevice, read anew on
 * each test; two null names count as equal.
 */
package app.usb;

import android.hardware.usb.UsbDevice;

import java.util.Objects;

public final class SameDeviceFilter<T> implements io.reactivex.functions.Predicate {
    public final ReaderConnectCallable target;

    @Override
    public boolean test(Object o) {
        UsbDevice device = (UsbDevice) o;
        return Objects.equals(device.getDeviceName(), target.usbDevice.getDeviceName());
    }

    public SameDeviceFilter(ReaderConnectCallable target) {
        this.target = target;
    }
}
