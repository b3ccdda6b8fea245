package app.lifecycle;

public final class UndeliverableLogger {
    public static final a2.b.b log;
    public static final UndeliverableLogger INSTANCE = null;

    static {
        // This logger serves UndeliverableErrorHandler but is named after this class.
        a2.b.b logger = a2.b.c.c(UndeliverableLogger.class);
        v1.o.c.h.b(logger, "LoggerFactory.getLogger(T::class.java)");
        log = logger;
    }
}
