// Stand-in for the Zebra EMDK barcode scanner SDK's scanner: scan(code) plays a barcode under the enabled scanners
package com.symbol.emdk.barcode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners run on the thread that calls enable, disable, read or scan, and no method throws
 * ScannerException, whereas the SDK declares that exception on these calls and reports status and
 * data on its own background thread.
 */
public final class Scanner {
    public interface DataListener {
        void onData(ScanDataCollection scanDataCollection);
    }

    public interface StatusListener {
        void onStatus(StatusData statusData);
    }

    static final List<Scanner> ENABLED = new CopyOnWriteArrayList<>();
    private final List<DataListener> dataListeners = new CopyOnWriteArrayList<>();
    private final List<StatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private volatile boolean reading;

    Scanner() {
    }

    public void addDataListener(DataListener listener) {
        dataListeners.add(listener);
    }

    public void addStatusListener(StatusListener listener) {
        statusListeners.add(listener);
    }

    public void enable() {
        if (!ENABLED.contains(this)) {
            ENABLED.add(this);
            status(StatusData.ScannerStates.IDLE);
        }
    }

    public void disable() {
        reading = false;
        if (ENABLED.remove(this)) {
            status(StatusData.ScannerStates.DISABLED);
        }
    }

    /** Waits for one barcode (the next scan); an idle scanner needs a new read for the one after. */
    public void read() {
        if (ENABLED.contains(this)) {
            reading = true;
            status(StatusData.ScannerStates.WAITING);
        }
    }

    public void release() {
        disable();
        dataListeners.clear();
        statusListeners.clear();
    }

    private void status(StatusData.ScannerStates state) {
        for (StatusListener listener : statusListeners) {
            listener.onStatus(new StatusData(state));
        }
    }

    /** Test hook: the trigger is pulled over the barcode code; returns how many waiting scanners read it. */
    public static int scan(String code) {
        int read = 0;
        for (Scanner scanner : ENABLED) {
            if (scanner.reading) {
                scanner.reading = false;
                read++;
                scanner.status(StatusData.ScannerStates.SCANNING);
                ScanDataCollection collection = new ScanDataCollection(code);
                for (DataListener listener : scanner.dataListeners) {
                    listener.onData(collection);
                }
                scanner.status(StatusData.ScannerStates.IDLE);
            }
        }
        return read;
    }
}
