package app.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

public final class PermissionReceiver extends BroadcastReceiver {
    public final UsbDeviceMonitor monitor;

    @Override
    public void onReceive(Context context, Intent intent) {
        Parcelable extra = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        // Combines the device extra with the missing-device text, the grant check on this intent,
        // and the denial text.
        s1.b.a result = s1.b.c.N(
                (extra != null ? new s1.b.h<>(extra) : s1.b.d.a).b(PermissionUnavailableMessage.INSTANCE),
                new PermissionGrantedPredicate(intent), PermissionDeniedMessage.INSTANCE);
        // A granted device is logged and pushed to attachedDevices, the same subject
        // AttachReceiver feeds.
        if (result instanceof s1.b.a.b) {
            UsbDevice device = (UsbDevice) ((s1.b.a.b) result).a_4;
            monitor.logger.info("USB permission granted for {}", device.getDeviceName());
            monitor.attachedDevices.onNext(device);
        } else {
            // Any other result shape throws NoWhenBranchMatchedException. A failure is only logged and nothing is
            // published.
            if (!(result instanceof s1.b.a.a_2)) {
                throw new NoWhenBranchMatchedException();
            }
            String message = (String) ((s1.b.a.a_2) result).a_4;
            monitor.logger.warn(message);
        }
    }

    public PermissionReceiver(UsbDeviceMonitor monitor) {
        super();
        this.monitor = monitor;
    }
}
