/*
 * Drives the EMDK barcode scanner inside an RxJava Single. Subscribing requests the EMDK manager.
 * onOpened then wires this object in as connection, status and data listener and enables the
 * scanner. Each status update re-arms reading, and each data batch becomes broadcasts. manager and
 * scanner are the state shared between these callbacks and the cancel action, and onClosed clears
 * both.
 */
package app.scanner;

import android.content.Intent;

import app.fragments.ScannedCodeData;
import app.metrics.MetricsReporter;

import com.symbol.emdk.EMDKManager;
import com.symbol.emdk.barcode.BarcodeManager;
import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.Scanner;
import com.symbol.emdk.barcode.StatusData;

/**
 * Runs the barcode scanner while subscribed; the single never succeeds, and ending the subscription
 * releases the scanner. Each scanned code is broadcast as CODE_SCANNED with the code in "code" and its
 * ScannedCodeData JSON in "data".
 */
public final class SettingsOnSubscribe<T> implements io.reactivex.SingleOnSubscribe<T>, EMDKManager.EMDKListener,
        BarcodeManager.ConnectionChangeListener, Scanner.StatusListener, Scanner.DataListener {
    public final SettingsSubscriber subscriber;
    private EMDKManager manager;
    private Scanner scanner;

    public SettingsOnSubscribe(SettingsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter<T> emitter) {
        EMDKManager.getEMDKManager(subscriber.context, this);
        // Cancel releases only a manager that has opened; disposing before onOpened finds null and
        // releases nothing.
        emitter.setCancellable(() -> {
            if (manager != null) {
                manager.release();
            }
        });
    }

    @Override
    public void onOpened(EMDKManager emdkManager) {
        // Stored first so that a cancel arriving after this point can release it.
        manager = emdkManager;
        BarcodeManager barcodeManager = (BarcodeManager) emdkManager.getInstance(EMDKManager.FEATURE_TYPE.BARCODE);
        barcodeManager.addConnectionListener(this);
        scanner = barcodeManager.getDevice(BarcodeManager.DeviceIdentifier.DEFAULT);
        // Listeners are attached before enable so no status or data from the enabled scanner is
        // missed.
        scanner.addStatusListener(this);
        scanner.addDataListener(this);
        scanner.enable();
        subscriber.logger.info("barcode scanner enabled");
    }

    @Override
    public void onClosed() {
        manager = null;
        scanner = null;
        subscriber.logger.info("barcode scanner released");
    }

    @Override
    public void onConnectionChange(Scanner scanner, BarcodeManager.ConnectionState state) {
        // The case numbers come from BarcodeSwitchMap's table for the state's ordinal: one case
        // enables, another disables, and any other state is ignored. It acts on the scanner passed
        // in, not on the field.
        switch (BarcodeSwitchMap.$SwitchMap$com$symbol$emdk$barcode$BarcodeManager$ConnectionState[state.ordinal()]) {
            case 1:
                scanner.enable();
                break;
            case 2:
                scanner.disable();
                break;
            default:
                break;
        }
    }

    /**
     * An idle scanner is set to read the next code.
     */
    @Override
    public void onStatus(StatusData statusData) {
        // The null check skips reads after onClosed has cleared the scanner.
        if (scanner != null && BarcodeSwitchMap.$SwitchMap$com$symbol$emdk$barcode$StatusData$ScannerStates[statusData.getState().ordinal()] == 1) {
            scanner.read();
        }
    }

    @Override
    public void onData(ScanDataCollection scanDataCollection) {
        // Each scanned item gets its own broadcast, so a batch of three codes sends three intents.
        for (ScanDataCollection.ScanData scanData : scanDataCollection.getScanData()) {
            String code = scanData.getData();
            Intent intent = new Intent("com.dramelin.os.hardware.barcode.action.CODE_SCANNED");
            intent.putExtra("code", code);
            intent.putExtra("data", MetricsReporter.jsonFormat.b(ScannedCodeData.Serializer.INSTANCE, new ScannedCodeData(code, "barcode")));
            subscriber.context.sendBroadcast(intent);
            subscriber.logger.info("Code scanned {}", code);
        }
    }
}
