/*
 * Fills two int arrays once, when the class loads, each indexed by an enum constant's ordinal, so
 * a switch gets a fixed case number for each mapped constant.
 */
package app.scanner;

import com.symbol.emdk.barcode.BarcodeManager;
import com.symbol.emdk.barcode.StatusData;

/**
 * Lookup tables from scanner enum ordinals to the case numbers used in switches
 * over connection and scanner states.
 */
public final class BarcodeSwitchMap {
    public static final int[] $SwitchMap$com$symbol$emdk$barcode$BarcodeManager$ConnectionState;
    public static final int[] $SwitchMap$com$symbol$emdk$barcode$StatusData$ScannerStates;

    static {
        // The array is sized by values().length so that every ordinal has a slot. Any constant
        // other than CONNECTED (1) and DISCONNECTED (2) stays 0.
        int[] connectionStates = new int[BarcodeManager.ConnectionState.values()
                .length];
        $SwitchMap$com$symbol$emdk$barcode$BarcodeManager$ConnectionState = connectionStates;
        ((int[]) connectionStates)[BarcodeManager.ConnectionState.CONNECTED.ordinal()] = 1;
        ((int[]) $SwitchMap$com$symbol$emdk$barcode$BarcodeManager$ConnectionState)[BarcodeManager.ConnectionState.DISCONNECTED.ordinal()] =
                2;
        // Only IDLE is mapped, to 1, and every other scanner state reads 0.
        int[] scannerStates = new int[StatusData.ScannerStates.values()
                .length];
        $SwitchMap$com$symbol$emdk$barcode$StatusData$ScannerStates = scannerStates;
        ((int[]) scannerStates)[StatusData.ScannerStates.IDLE.ordinal()] = 1;
    }
}
