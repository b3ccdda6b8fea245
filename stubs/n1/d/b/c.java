// Stand-in for the USB serial driver library's CH34x driver; its vendor line requests are not sent by this stand-in
package n1.d.b;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

/**
 * Incoming bytes pass through i unchanged, so the two modem-status bytes an FTDI chip puts at the
 * start of each packet are not stripped, unlike the library's FTDI driver.
 */
public final class c extends i {
    public c(UsbDevice device, UsbDeviceConnection connection, int iface) {
        super(device, connection, iface);
    }
}
