/*
 * Unwraps an RxJava UndeliverableException to its cause before deciding whether to drop it, but
 * the log message and the forwarded error are always the outer error, not the cause. INSTANCE is
 * the single shared instance and holds no state.
 */
package app.lifecycle;

import java.io.IOException;
import java.net.SocketException;

import kotlin.jvm.internal.Intrinsics;

public final class UndeliverableErrorHandler<T> implements io.reactivex.functions.Consumer {
    public static final UndeliverableErrorHandler INSTANCE = new UndeliverableErrorHandler<>();

    /**
     * I/O and interruption failures are dropped; anything else is logged and passed to the
     * current thread's uncaught exception handler.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        if (error == null) {
            Intrinsics.checkNotNullParameter(error, "e");
            throw null;
        }
        Throwable cause;
        if (error instanceof io.reactivex.exceptions.UndeliverableException) {
            // A wrapper with a null cause gives null here, which fails every instanceof test, so
            // such an error is logged and forwarded.
            cause = error.getCause();
        } else {
            cause = error;
        }
        if (!(cause instanceof IOException) && !(cause instanceof SocketException)
                && !(cause instanceof InterruptedException)) {
            UndeliverableLogger companion = UndeliverableLogger.INSTANCE;
            UndeliverableLogger.log.info("Undeliverable exception (forwarding to uncaughtExceptionHandler): {}", error.getMessage());
            Thread currentThread = Thread.currentThread();
            Intrinsics.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
            // When the thread has no handler installed, the error is only logged.
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error);
            }
        }
    }
}
