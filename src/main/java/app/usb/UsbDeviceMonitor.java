package app.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.logging.model.DramelinOsSettings;
import app.service.ServiceFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Monitors USB devices and publishes the attached Baltech readers.
 * The context is used to register the broadcast receivers.
 */
public final class UsbDeviceMonitor implements ServiceFactory {
    public static final Companion Companion = new Companion(null);
    public final Context context;
    public final Logger logger;

    /**
     * Devices reported by the attach receiver or granted by the permission receiver.
     */
    public final PublishSubject<UsbDevice> attachedDevices;

    /**
     * Attached devices that are Baltech readers.
     */
    public final PublishSubject<UsbDevice> baltechDevices;

    public final CompositeDisposable disposables;
    public final PermissionReceiver permissionReceiver;
    public final AttachReceiver attachReceiver;
    public final BaltechReceiver baltechReceiver;

    /**
     * The read loop of each open reader, by device name.
     */
    public final Map<String, Disposable> loops = new ConcurrentHashMap<>();

    public UsbDeviceMonitor(Context context) {
        this.context = context;
        logger = LoggerFactory.getLogger(UsbDeviceMonitor.class);
        attachedDevices = PublishSubject.create();
        baltechDevices = PublishSubject.create();
        disposables = new CompositeDisposable();
        permissionReceiver = new PermissionReceiver(this);
        attachReceiver = new AttachReceiver(this);
        baltechReceiver = new BaltechReceiver(this);
    }

    @Override
    public Single<Unit> invoke(DramelinOsSettings settings) {
        return Single.create(new UsbReaderSource<>(this));
    }

    /**
     * An attached or granted Baltech reader is opened, unless its loop already runs; each card serial read
     * is broadcast. The loop is opened again after an error while the reader is still attached.
     */
    public void onAttachedDevice(UsbDevice device) {
        Disposable running = loops.get(device.getDeviceName());
        if (!Companion.isBaltech(Companion, device) || (running != null && !running.isDisposed())) {
            return;
        }
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        Observable<Object> loop = Observable.defer(new ReaderConnectCallable<>(this, usbManager, device));
        loops.put(device.getDeviceName(), loop.retry(new DevicePresencePredicate<>(usbManager, device))
                .subscribe(new CardScannedConsumer<>(this), new DeviceStopLogger<>(this, device), new CompletionLogger(this, device)));
    }

    /**
     * A detached reader: its loop ends.
     */
    public void onBaltechDevice(UsbDevice device) {
        logger.info("detached {} {}", device.getProductName(), device.getDeviceName());
        Disposable loop = loops.remove(device.getDeviceName());
        if (loop != null) {
            loop.dispose();
        }
    }

    /**
     * Unregisters the receivers and ends the subscriptions and the read loops; the monitor can be started again.
     */
    public void dispose() {
        context.unregisterReceiver(permissionReceiver);
        context.unregisterReceiver(attachReceiver);
        context.unregisterReceiver(baltechReceiver);
        disposables.clear();
        for (Disposable loop : loops.values()) {
            loop.dispose();
        }
        loops.clear();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Vendor id and product id must both match, so a matching vendor with another product
         * gives false. The companion argument is not read.
         */
        public static final boolean isBaltech(Companion companion, UsbDevice device) {
            return device.getVendorId() == 0x13AD && device.getProductId() == 0xF019;
        }

        public Companion() {}
    }
}
