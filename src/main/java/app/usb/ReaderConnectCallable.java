/*
 * When called, builds the lazy stream for one reader device. Opening the device is deferred into a
 * Flowable, and each opened session is mapped to DeviceCommandFlow's stream. The result, as an
 * Observable, ends once the monitor's device stream emits an item that SameDeviceFilter accepts
 * for this callable.
 */
package app.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.flowable.FlowableEmpty;
import io.reactivex.internal.operators.flowable.FlowableScalarXMap;
import io.reactivex.internal.operators.flowable.FlowableSwitchMap;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.internal.operators.observable.ObservableTakeUntil;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderConnectCallable<V> implements Callable {
    public final UsbDeviceMonitor reader;
    public final UsbManager usbManager;
    public final UsbDevice usbDevice;

    public ReaderConnectCallable(UsbDeviceMonitor reader, UsbManager manager, UsbDevice device) {
        this.reader = reader;
        this.usbManager = manager;
        this.usbDevice = device;
    }

    @Override
    public Object call() {
        UsbManager usbManager = this.usbManager;
        UsbDevice usbDevice = this.usbDevice;
        // Both fields are checked before anything is built. A null manager or device throws from
        // call() itself rather than as a stream error.
        if (usbManager == null) {
            Intrinsics.checkNotNullParameter(usbManager, "usbManager");
            throw null;
        }
        if (usbDevice == null) {
            Intrinsics.checkNotNullParameter(usbDevice, "usbDevice");
            throw null;
        }
        // fromCallable defers DeviceOpenCallable, so on the switchMap path the device is opened at
        // subscription, once per subscriber.
        Flowable sessions = Flowable.fromCallable(new DeviceOpenCallable<>(usbManager, usbDevice));
        DeviceCommandFlow mapper = DeviceCommandFlow.INSTANCE;
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Flowable connection;
        // A source that can hand over its value directly is read right here, so the device is
        // opened during call(); a null value takes the FlowableEmpty.INSTANCE path.
        if (sessions instanceof ScalarCallable) {
            Object value = ((ScalarCallable) sessions).call();
            if (value == null) {
                connection = FlowableEmpty.INSTANCE;
            } else {
                connection = FlowableScalarXMap.scalarXMap(value, mapper);
            }
        } else {
            // switchMap with delayErrors false keeps only the latest session's inner stream and
            // passes errors on at once.
            connection = new FlowableSwitchMap<>(sessions, mapper, bufferSize, false);
        }
        Intrinsics.checkNotNullExpressionValue(connection, "Flowable.fromCallable { \u2026(Schedulers.io())\n      }");
        ObservableFromPublisher observable = new ObservableFromPublisher<>(connection);
        Observable other = this.reader.baltechDevices.filter(new SameDeviceFilter<>(this));
        ObjectHelper.requireNonNull(other, "other is null");
        // takeUntil completes the result, and disposes the device stream, as soon as the filtered
        // device stream emits its first item.
        return new ObservableTakeUntil<>(observable, other);
    }
}
