/*
 * Takes a scanned card's serial string, broadcasts it in an intent under the extra "snr" through
 * the monitor's context, then logs it at debug level.
 */
package app.usb;

import android.content.Intent;

public final class CardScannedConsumer<T> implements io.reactivex.functions.Consumer {
    public final UsbDeviceMonitor reader;

    public CardScannedConsumer(UsbDeviceMonitor reader) {
        this.reader = reader;
    }

    @Override
    public void accept(Object o) {
        String snr = (String) o;
        Intent intent = new Intent("com.dramelin.os.hardware.usb.action.CARD_SCANNED");
        intent.putExtra("snr", snr);
        this.reader.context.sendBroadcast(intent);
        this.reader.logger.debug("Card read {}", snr);
    }
}
