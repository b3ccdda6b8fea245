/*
 * Stateless consumer that logs each parsed response frame at debug level through the shared
 * protocol logger.
 */
package app.usb;

public final class ReadLogger<T> implements io.reactivex.functions.Consumer {
    public static final ReadLogger INSTANCE = new ReadLogger<>();

    @Override
    public void accept(Object o) {
        Frames.ResponseFrame it = (Frames.ResponseFrame) o;
        BrpProtocol.LOGGER.debug("read: {}", it);
    }
}
