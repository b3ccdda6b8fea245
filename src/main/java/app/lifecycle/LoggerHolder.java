/*
 * Holds one SLF4J logger named after LoggerHolder, created once when the class initializes;
 * Companion is declared but left null.
 */
package app.lifecycle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class LoggerHolder {
    public static final Logger log;
    public static final LoggerHolder Companion = null;

    static {
        Logger logger = LoggerFactory.getLogger(LoggerHolder.class);
        Intrinsics.checkNotNullExpressionValue(logger, "LoggerFactory.getLogger(T::class.java)");
        log = logger;
    }
}
