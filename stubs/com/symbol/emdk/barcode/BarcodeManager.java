// Stand-in for the Zebra EMDK barcode scanner SDK's barcode manager (one simulated scanner)
package com.symbol.emdk.barcode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BarcodeManager {
    public enum ConnectionState { CONNECTED, DISCONNECTED }

    public enum DeviceIdentifier { DEFAULT }

    public interface ConnectionChangeListener {
        void onConnectionChange(Scanner scanner, ConnectionState state);
    }

    static final List<BarcodeManager> OPEN = new CopyOnWriteArrayList<>();
    private final List<ConnectionChangeListener> listeners = new CopyOnWriteArrayList<>();
    private Scanner scanner;

    public BarcodeManager() {
        OPEN.add(this);
    }

    /**
     * identifier is ignored and every call gives the same scanner, where the SDK picks the scanner
     * that the identifier names.
     */
    public synchronized Scanner getDevice(DeviceIdentifier identifier) {
        if (scanner == null) {
            scanner = new Scanner();
        }
        return scanner;
    }

    public void addConnectionListener(ConnectionChangeListener listener) {
        listeners.add(listener);
    }

    public void release() {
        OPEN.remove(this);
        listeners.clear();
        if (scanner != null) {
            scanner.release();
        }
    }

    /** Test hook: the scanner of every open manager is connected or disconnected, and their listeners hear of it. */
    public static void connection(ConnectionState state) {
        for (BarcodeManager manager : OPEN) {
            for (ConnectionChangeListener listener : manager.listeners) {
                listener.onConnectionChange(manager.getDevice(DeviceIdentifier.DEFAULT), state);
            }
        }
    }
}
