package app.lifecycle;

public final class LoggerHolder {
    public static final a2.b.b log;
    public static final LoggerHolder Companion = null;

    static {
        // This logger is named after this class and is created once, when the class loads.
        a2.b.b logger = a2.b.c.c(LoggerHolder.class);
        v1.o.c.h.b(logger, "LoggerFactory.getLogger(T::class.java)");
        log = logger;
    }
}
