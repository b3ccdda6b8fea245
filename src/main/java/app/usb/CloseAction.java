/*
 * Teardown function for one opened device, built by DeviceOpenCallable and stored as the session's
 * close function.
 */
package app.usb;

import android.hardware.usb.UsbDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final UsbDevice device;
    public final n1.d.b.i serialDevice;
    public final io.reactivex.subjects.Subject responses;

    public CloseAction(UsbDevice usbDevice, n1.d.b.i serialPort, io.reactivex.subjects.Subject subject) {
        super(0);
        this.device = usbDevice;
        this.serialDevice = serialPort;
        this.responses = subject;
    }

    @Override
    public Unit invoke() {
        BrpProtocol.LOGGER.debug("closing {} {}.", this.device.getProductName(), this.device.getDeviceName());
        this.serialDevice.a();
        this.responses.onComplete();
        return Unit.INSTANCE;
    }
}
