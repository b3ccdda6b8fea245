/*
 * Holds the SLF4J logger, named after UndeliverableLogger, that UndeliverableErrorHandler uses to
 * report forwarded errors; INSTANCE stays null, so callers reach log statically.
 */
package app.lifecycle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class UndeliverableLogger {
    public static final Logger log;
    public static final UndeliverableLogger INSTANCE = null;

    static {
        Logger logger = LoggerFactory.getLogger(UndeliverableLogger.class);
        Intrinsics.checkNotNullExpressionValue(logger, "LoggerFactory.getLogger(T::class.java)");
        log = logger;
    }
}
