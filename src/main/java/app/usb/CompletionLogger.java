/*
 * Action that logs at debug level, through the monitor's logger, that a device's stream is
 * completing, naming the device by product and device name.
 */
package app.usb;

import android.hardware.usb.UsbDevice;

public final class CompletionLogger implements io.reactivex.functions.Action {
    public final UsbDeviceMonitor reader;
    public final UsbDevice usbDevice;

    public CompletionLogger(UsbDeviceMonitor reader, UsbDevice usbDevice) {
        this.reader = reader;
        this.usbDevice = usbDevice;
    }

    @Override
    public final void run() {
        this.reader.logger.debug("completing {} {}", this.usbDevice.getProductName(), this.usbDevice.getDeviceName());
    }
}
