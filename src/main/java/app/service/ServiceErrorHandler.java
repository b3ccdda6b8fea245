package app.service;

import com.dramelin.os.android.service.BackgroundServices;

import app.logging.model.DramelinOsSettings;
import v1.o.b.l;
import v1.o.c.i;

/**
 * Logs a failure of the named service together with the throwable. Only a non-null throwable is
 * accepted, and the call returns v1.i.a.
 */
public final class ServiceErrorHandler extends i implements l<Throwable, v1.i> {

    public final String serviceName;
    public final BackgroundServices services;

    public ServiceErrorHandler(String str, BackgroundServices backgroundServices, DramelinOsSettings dramelinOsSettings) {
        super(1);
        this.serviceName = str;
        this.services = backgroundServices;
    }

    @Override
    public v1.i c(Throwable th) {
        if (th != null) {
            StringBuilder message = n1.b.a.a.a.d("Error running service ");
            message.append(this.serviceName);
            message.append(": ");
            message.append(th.getMessage());
            message.append(". Restarting...");
            this.services.logger.error(message.toString(), th);
            return v1.i.a;
        }
        // A null throwable falls through to throw null and fails with NullPointerException.
        v1.o.c.h.f("err");
        throw null;
    }
}
