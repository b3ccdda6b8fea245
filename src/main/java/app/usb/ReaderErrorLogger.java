/*
 * Logs a reader-loop error at error level through the shared protocol logger. The throwable's
 * message goes into the text and the throwable itself is attached for its stack trace.
 */
package app.usb;

import org.slf4j.Logger;

public final class ReaderErrorLogger<T> implements io.reactivex.functions.Consumer {
    public static final ReaderErrorLogger INSTANCE = new ReaderErrorLogger<>();

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        Logger logger = BrpProtocol.LOGGER;
        StringBuilder sb = new StringBuilder();
        sb.append("Baltech reader loop error ");
        sb.append(error.getMessage());
        logger.error(sb.toString(), error);
    }
}
