/*
 * Kotlin one-argument function object that logs a send error at error level via LogHolder's logger
 * and returns Unit; it behaves the same as the other SendErrorLogger classes.
 */
package app.logging.bridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SendErrorLoggerTwo extends Lambda<Unit> implements Function1<String, Unit> {
    public final LogHolder logHolder;

    public SendErrorLoggerTwo(LogHolder logHolder) {
        super(1);
        this.logHolder = logHolder;
    }

    @Override
    public Unit invoke(String message) {
        if (message != null) {
            this.logHolder.logger.error("Error sending message: {}", message);
            return Unit.INSTANCE;
        }
        // Only null input gets here; the check throws NullPointerException for parameter "it", so
        // the throw null below never runs. Its behavior matches the other SendErrorLogger classes.
        Intrinsics.checkNotNullParameter(message, "it");
        throw null;
    }
}
