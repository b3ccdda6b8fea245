/*
 * Logs an error for a device stream that is stopping. The message names the device by product and
 * device name, each printed as "null" if absent, and the throwable is passed along so its stack
 * trace is logged.
 */
package app.usb;

import android.hardware.usb.UsbDevice;
import org.slf4j.Logger;

public final class DeviceStopLogger<T> implements io.reactivex.functions.Consumer {
    public final UsbDeviceMonitor reader;
    public final UsbDevice usbDevice;

    public DeviceStopLogger(UsbDeviceMonitor reader, UsbDevice usbDevice) {
        this.reader = reader;
        this.usbDevice = usbDevice;
    }

    @Override
    public void accept(Object o) {
        Throwable ex = (Throwable) o;
        Logger logger = this.reader.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("stopping ");
        sb.append(this.usbDevice.getProductName());
        sb.append(' ');
        sb.append(this.usbDevice.getDeviceName());
        logger.error(sb.toString(), ex);
    }
}
