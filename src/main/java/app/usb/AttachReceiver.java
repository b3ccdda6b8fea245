/*
 * Forwards the device carried by a received broadcast to the monitor's attachedDevices subject.
 */
package app.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public final class AttachReceiver extends BroadcastReceiver {
    public final UsbDeviceMonitor monitor;

    @Override
    public void onReceive(Context context, Intent intent) {
        UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        // A broadcast without a device extra is dropped silently, so nothing reaches the subject
        // for it.
        if (device != null) {
            monitor.attachedDevices.onNext(device);
        }
    }

    public AttachReceiver(UsbDeviceMonitor monitor) {
        super();
        this.monitor = monitor;
    }
}
