package app.usb;

import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public final class PermissionGrantedPredicate extends v1.o.c.i implements v1.o.b.l<UsbDevice, Boolean> {
    public final Intent intent;

    @Override
    public Boolean c(UsbDevice device) {
        // The device argument is not consulted. The result comes only from the intent's grant flag
        // and is false when that extra is absent.
        return intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
    }

    public PermissionGrantedPredicate(Intent intent) {
        super(1);
        this.intent = intent;
    }
}
