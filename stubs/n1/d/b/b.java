// Stand-in for the USB serial driver library's CDC ACM driver (devices with a CDC data interface)
package n1.d.b;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

public final class b extends i {
    public b(UsbDevice device, UsbDeviceConnection connection, int iface) {
        super(device, connection, iface);
    }

    /** SET_LINE_CODING: baud rate (little endian), stop bits (0: 1, 2: 2), parity, data bits. */
    @Override
    protected void line() {
        byte[] coding = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                (byte) (stopBits == 2 ? 2 : 0), (byte) parity, (byte) dataBits};
        connection.controlTransfer(0x21, 0x20, 0, 0, coding, coding.length, 1000);
    }
}
