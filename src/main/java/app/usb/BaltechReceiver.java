/*
 * Publishes a broadcast's device to the monitor's reader subject only when it passes the vendor
 * and product ID check of UsbDeviceMonitor.Companion. A missing extra and a device that fails the
 * check both end as None, and nothing is emitted.
 */
package app.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;
import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

public final class BaltechReceiver extends BroadcastReceiver {
    public final UsbDeviceMonitor monitor;

    @Override
    public void onReceive(Context context, Intent intent) {
        Parcelable extra = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        Option device = extra != null ? new Some<>(extra) : None.INSTANCE;
        // A new predicate object is built for each broadcast; it calls the static check with the
        // shared Companion.
        BaltechPredicate isBaltech = new BaltechPredicate(UsbDeviceMonitor.Companion);
        Option baltechDevice = device.filter(isBaltech);
        io.reactivex.subjects.PublishSubject<UsbDevice> baltechDevices = monitor.baltechDevices;
        // Only the two result shapes checked here are handled. Any other shape throws NoWhenBranchMatchedException.
        if (!(baltechDevice instanceof None)) {
            if (!(baltechDevice instanceof Some)) {
                throw new NoWhenBranchMatchedException();
            }
            // The extra was read as a Parcelable, so it is cast to UsbDevice before being emitted.
            baltechDevices.onNext((UsbDevice) ((Some) baltechDevice).getT());
        }
    }

    public BaltechReceiver(UsbDeviceMonitor monitor) {
        super();
        this.monitor = monitor;
    }
}
