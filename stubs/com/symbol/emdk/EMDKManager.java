// Stand-in for the Zebra EMDK barcode scanner SDK's manager (a device: its scanner scans what Scanner.scan gives it)
package com.symbol.emdk;

import android.content.Context;

import com.symbol.emdk.barcode.BarcodeManager;

public final class EMDKManager {
    public enum FEATURE_TYPE { BARCODE }

    public interface EMDKListener {
        void onOpened(EMDKManager manager);

        void onClosed();
    }

    private final EMDKListener listener;
    private BarcodeManager barcodeManager;

    private EMDKManager(EMDKListener listener) {
        this.listener = listener;
    }

    /** Opens the manager and hands it to the listener; the stand-in's scanner service is always there, so at once. */
    public static void getEMDKManager(Context context, EMDKListener listener) {
        // Nothing is returned here, where the SDK's getEMDKManager returns an EMDKResults status.
        listener.onOpened(new EMDKManager(listener));
    }

    public synchronized Object getInstance(FEATURE_TYPE type) {
        if (barcodeManager == null) {
            barcodeManager = new BarcodeManager();
        }
        return barcodeManager;
    }

    /** Releases the scanners and tells the listener the manager is closed. */
    public synchronized void release() {
        if (barcodeManager != null) {
            barcodeManager.release();
            barcodeManager = null;
        }
        listener.onClosed();
    }
}
