package app.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

public final class BaltechReceiver extends BroadcastReceiver {
    public final UsbDeviceMonitor monitor;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra and a non-matching device are both dropped. Only a device passing
        // isBaltech reaches baltechDevices.
        Parcelable extra = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        s1.b.g device = extra != null ? new s1.b.h<>(extra) : s1.b.d.a;
        BaltechPredicate isBaltech = new BaltechPredicate(UsbDeviceMonitor.Companion);
        s1.b.g baltechDevice = device.a(new s1.b.e(isBaltech));
        io.reactivex.subjects.PublishSubject<UsbDevice> baltechDevices = monitor.baltechDevices;
        // Only the two result shapes checked here are handled. Any other shape throws NoWhenBranchMatchedException.
        if (!(baltechDevice instanceof s1.b.d)) {
            if (!(baltechDevice instanceof s1.b.h)) {
                throw new NoWhenBranchMatchedException();
            }
            baltechDevices.onNext((UsbDevice) ((s1.b.h) baltechDevice).a_4);
        }
    }

    public BaltechReceiver(UsbDeviceMonitor monitor) {
        super();
        this.monitor = monitor;
    }
}
