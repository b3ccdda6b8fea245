package app.logging.bridge;

import v1.o.b.l;
import v1.o.c.h;
import v1.o.c.i;

public final class SendErrorLoggerOne extends i implements l<String, v1.i> {
    public final LogHolder logHolder;

    public SendErrorLoggerOne(LogHolder logHolder) {
        super(1);
        this.logHolder = logHolder;
    }

    /**
     * Logs the text through logHolder.logger with a send-error prefix; a null argument throws
     * instead.
     */
    @Override
    public v1.i c(String str) {
        String str2 = str;
        if (str2 != null) {
            this.logHolder.logger.error("Error sending message: {}", str2);
            return v1.i.a;
        }
        h.f("it");
        throw null;
    }
}
