/*
 * Kotlin one-argument function object that logs the text of a failed send at error level through
 * the shared LogHolder's logger.
 */
package app.logging.bridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SendErrorLoggerFour extends Lambda<Unit> implements Function1<String, Unit> {
    public final LogHolder logHolder;

    public SendErrorLoggerFour(LogHolder logHolder) {
        super(1);
        this.logHolder = logHolder;
    }

    /**
     * Writes the error text to logHolder.logger and returns Unit.INSTANCE; null input throws.
     */
    @Override
    public Unit invoke(String message) {
        if (message != null) {
            this.logHolder.logger.error("Error sending message: {}", message);
            return Unit.INSTANCE;
        }
        // Reached only for null input: the check throws NullPointerException naming the parameter
        // "it", so the throw null after it never runs.
        Intrinsics.checkNotNullParameter(message, "it");
        throw null;
    }
}
