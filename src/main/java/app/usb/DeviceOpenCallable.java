/*
 * Opens one USB device when called and returns a DeviceSession for it. A driver class is chosen
 * from vendor/product checks and interface classes, then given a read callback that pushes raw
 * byte chunks into a PublishSubject. That subject feeds both the parsed response stream and,
 * through CloseAction, the teardown. Non-empty chunks are parsed into response frames, logged, and
 * offered as a Flowable that errors instead of buffering when its subscriber falls behind.
 */
package app.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;

import app.service.FunctionAdapter;

import io.reactivex.Observable;
import io.reactivex.internal.operators.flowable.FlowableFromObservable;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureError;
import io.reactivex.subjects.PublishSubject;

import java.nio.ByteBuffer;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceOpenCallable<V> implements Callable {
    public final UsbDevice usbDevice;
    public final UsbManager usbManager;

    @Override
    public Object call() {
        UsbManager usbManager = this.usbManager;
        UsbDevice usbDevice = this.usbDevice;
        n1.d.b.i serialDevice;
        // openDevice can return null. The driver object is still built with that connection; only
        // the no-driver path below checks it.
        UsbDeviceConnection deviceConnection = usbManager.openDevice(usbDevice);
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        int vendorId = usbDevice.getVendorId();
        int productId = usbDevice.getProductId();
        boolean have = false;
        // The first match wins, in this order: the L check against n1.d.a.c.a, the special
        // vendor/product pair, the three further L checks, then the class-10 fallback. A device
        // that passes several checks gets the earliest driver.
        if (s1.b.c.L(n1.d.a.c.a, usbDevice.getVendorId(), usbDevice.getProductId())) {
            have = true;
        } else if (usbDevice.getVendorId() == 1240 && usbDevice.getProductId() == 10) {
            // this vendor/product pair only counts with a vendor-specific interface
            int iface = 0;
            while (true) {
                if (iface >= usbDevice.getInterfaceCount()) {
                    break;
                }
                UsbInterface usbInterface = usbDevice.getInterface(iface);
                if (usbInterface.getInterfaceClass() == 255 && usbInterface.getInterfaceSubclass() == 255 && usbInterface.getInterfaceProtocol() == 0) {
                    have = true;
                    break;
                }
                iface++;
            }
        }
        if (have) {
            serialDevice = new n1.d.b.e(usbDevice, deviceConnection, -1);
        } else if (s1.b.c.L(n1.d.a.b.a, vendorId, productId)) {
            serialDevice = new n1.d.b.d(usbDevice, deviceConnection, -1);
        } else if (s1.b.c.L(n1.d.a.d.a, vendorId, productId)) {
            serialDevice = new n1.d.b.f(usbDevice, deviceConnection, -1);
        } else if (s1.b.c.L(n1.d.a.a.a, vendorId, productId)) {
            serialDevice = new n1.d.b.c(usbDevice, deviceConnection, -1);
        } else {
            // fall back to any device exposing an interface of class 10
            boolean cdc = false;
            // With zero interfaces, end is -1, so the loop exits at once and the device gets no
            // driver.
            int end = usbDevice.getInterfaceCount() - 1;
            int cur = 0;
            while (true) {
                if (cur > end) {
                    break;
                } else if (usbDevice.getInterface(cur).getInterfaceClass() == 10) {
                    cdc = true;
                    break;
                } else {
                    cur++;
                }
            }
            if (cdc) {
                serialDevice = new n1.d.b.b(usbDevice, deviceConnection, -1);
            } else {
                serialDevice = null;
            }
        }
        // No driver fits: the connection is given back before the device fails to open.
        if (serialDevice == null && deviceConnection != null) {
            deviceConnection.close();
        }
        // With no driver this check throws, so call() fails. Under Flowable.fromCallable that
        // failure reaches subscribers as an error.
        Intrinsics.checkNotNullExpressionValue(serialDevice, "serialDevice");
        // These five calls run before the read callback is registered, so any chunk that reaches
        // the subject arrives after them.
        serialDevice.d();
        serialDevice.g(115200);
        serialDevice.h(8);
        serialDevice.j(0);
        serialDevice.i(0);
        ReadCallback callback = new ReadCallback(new PublishSubjectOnNext(subject));
        // register the read callback and queue the first asynchronous read
        if (serialDevice.e_3) {
            n1.d.b.i.b worker = serialDevice.c;
            if (worker != null) {
                worker.h_3 = callback;
                UsbRequest request = worker.i;
                n1.d.b.g buffer = serialDevice.b;
                ByteBuffer readBuffer;
                synchronized (buffer) {
                    readBuffer = buffer.a;
                }
                // The queued request reads up to 16384 bytes into that buffer.
                request.queue(readBuffer, 16384);
            }
        }
        CloseAction closeAction = new CloseAction(usbDevice, serialDevice, subject);
        // Empty chunks are dropped because ResponseParser indexes bytes[0] to bytes[3]; an empty
        // chunk would become a parse error that ends the stream.
        Observable nonEmpty = subject.filter(NonEmptyPredicate.INSTANCE);
        ResponseParser parser = new ResponseParser(Frames.INSTANCE);
        // Each chunk is parsed as one whole frame. A frame split over two reads fails or is
        // misread, and bytes past the first frame in a chunk are ignored.
        Observable parsed = nonEmpty.map(new FunctionAdapter(parser)).doOnNext(ReadLogger.INSTANCE);
        FlowableFromObservable flowable = new FlowableFromObservable<>(parsed);
        // onBackpressureError signals MissingBackpressureException, instead of buffering, when the
        // subscriber has not requested enough items.
        FlowableOnBackpressureError responses = new FlowableOnBackpressureError<>(flowable);
        Intrinsics.checkNotNullExpressionValue(responses, "responses\n        /**\n  \u2026ckpressureStrategy.ERROR)");
        return new BrpProtocol.DeviceSession(serialDevice, responses, closeAction);
    }

    public DeviceOpenCallable(UsbManager manager, UsbDevice device) {
        this.usbManager = manager;
        this.usbDevice = device;
    }
}
