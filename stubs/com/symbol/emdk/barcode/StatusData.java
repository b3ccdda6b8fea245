// Stand-in for the Zebra EMDK barcode scanner SDK's scanner status
package com.symbol.emdk.barcode;

public final class StatusData {
    public enum ScannerStates { IDLE, WAITING, SCANNING, DISABLED }

    private final ScannerStates state;

    StatusData(ScannerStates state) {
        this.state = state;
    }

    public ScannerStates getState() {
        return state;
    }
}
