/*
 * Turns a permission broadcast into one of two results. A granted device is logged and pushed to
 * the monitor's attachedDevices subject; a refusal yields a warning text that is only logged.
 */
package app.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;
import arrow.core.Either;
import arrow.core.EitherKt;
import arrow.core.None;
import arrow.core.Some;

public final class PermissionReceiver extends BroadcastReceiver {
    public final UsbDeviceMonitor monitor;

    @Override
    public void onReceive(Context context, Intent intent) {
        Parcelable extra = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        // A missing device extra gives a Left holding PermissionUnavailableMessage's text, and a
        // device whose grant flag is false gives a Left holding PermissionDeniedMessage's text for
        // that device. Only a present device with the flag true stays Right.
        Either result = EitherKt.filterOrOther(
                (extra != null ? new Some<>(extra) : None.INSTANCE).toEither(PermissionUnavailableMessage.INSTANCE),
                new PermissionGrantedPredicate(intent), PermissionDeniedMessage.INSTANCE);
        if (result instanceof Either.Right) {
            UsbDevice device = (UsbDevice) ((Either.Right) result).getB();
            monitor.logger.info("USB permission granted for {}", device.getDeviceName());
            // Granted devices enter the same subject that AttachReceiver feeds.
            monitor.attachedDevices.onNext(device);
        } else {
            // Any other result shape throws NoWhenBranchMatchedException. A failure is only logged and nothing is
            // published.
            if (!(result instanceof Either.Left)) {
                throw new NoWhenBranchMatchedException();
            }
            String message = (String) ((Either.Left) result).getA();
            monitor.logger.warn(message);
        }
    }

    public PermissionReceiver(UsbDeviceMonitor monitor) {
        super();
        this.monitor = monitor;
    }
}
