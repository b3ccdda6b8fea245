package app.usb;

import android.hardware.usb.UsbDevice;

public final class CloseAction extends v1.o.c.i implements v1.o.b.a<v1.i> {
    public final UsbDevice device;
    public final n1.d.b.i serialDevice;
    public final u1.a.s.c responses;

    public CloseAction(UsbDevice usbDevice, n1.d.b.i serialPort, u1.a.s.c subject) {
        super(0);
        this.device = usbDevice;
        this.serialDevice = serialPort;
        this.responses = subject;
    }

    /**
     * Logs first, then calls the serial device and then the subject; nothing stops a second call
     * from repeating all three.
     */
    @Override
    public v1.i invoke() {
        BrpProtocol.LOGGER.debug("closing {} {}.", this.device.getProductName(), this.device.getDeviceName());
        this.serialDevice.a();
        this.responses.b();
        return v1.i.a;
    }
}
