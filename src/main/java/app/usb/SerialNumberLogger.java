/*
 * Stateless consumer that logs each received serial-number string at info level through the shared
 * protocol logger.
 */
package app.usb;

public final class SerialNumberLogger<T> implements io.reactivex.functions.Consumer {
    public static final SerialNumberLogger INSTANCE = new SerialNumberLogger<>();

    @Override
    public void accept(Object o) {
        String serialNo = (String) o;
        BrpProtocol.LOGGER.info("snr: {}", serialNo);
    }
}
