// Stand-in for the Zebra EMDK barcode scanner SDK's scan result (the barcodes of one scan)
package com.symbol.emdk.barcode;

import java.util.List;

public final class ScanDataCollection {
    public static final class ScanData {
        private final String data;

        ScanData(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }
    }

    private final List<ScanData> scanData;

    ScanDataCollection(String code) {
        scanData = List.of(new ScanData(code));
    }

    public List<ScanData> getScanData() {
        return scanData;
    }
}
