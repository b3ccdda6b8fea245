package app.usb;

import android.hardware.usb.UsbDevice;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function form of Companion.isBaltech. getName, getOwner and getSignature return its name,
 * owner class and JVM signature, so keep them in step if that method changes.
 */
public final class BaltechPredicate extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p1) {
        return invoke((UsbDevice) p1);
    }

    public Boolean invoke(UsbDevice device) {
        return UsbDeviceMonitor.Companion.isBaltech((UsbDeviceMonitor.Companion) receiver, device);
    }

    public BaltechPredicate(UsbDeviceMonitor.Companion companion) {
        super(1, companion);
    }

    @Override
    public final String getName() {
        return "isBaltech";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UsbDeviceMonitor.Companion.class);
    }

    @Override
    public final String getSignature() {
        return "isBaltech(Landroid/hardware/usb/UsbDevice;)Z";
    }
}
