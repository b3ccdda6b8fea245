/*
 * Grant check for PermissionReceiver. The device argument is ignored, and the answer comes from
 * the captured intent's EXTRA_PERMISSION_GRANTED flag, which is false when the extra is absent.
 */
package app.usb;

import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionGrantedPredicate extends Lambda<Boolean> implements Function1<UsbDevice, Boolean> {
    public final Intent intent;

    @Override
    public Boolean invoke(UsbDevice device) {
        return intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
    }

    public PermissionGrantedPredicate(Intent intent) {
        super(1);
        this.intent = intent;
    }
}
