/*
 * Reports failures through the logger held by the BackgroundServices passed in; apart from the
 * name and that reference the handler keeps no state, so it can be called any number of times.
 */
package app.service;

import com.dramelin.os.android.service.BackgroundServices;

import app.logging.model.DramelinOsSettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs a failure of the named service together with the throwable. Only a non-null throwable is
 * accepted, and the call returns Unit.INSTANCE.
 */
public final class ServiceErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final String serviceName;
    public final BackgroundServices services;

    public ServiceErrorHandler(String str, BackgroundServices backgroundServices, DramelinOsSettings dramelinOsSettings) {
        super(1);
        this.serviceName = str;
        this.services = backgroundServices;
    }

    @Override
    public Unit invoke(Throwable th) {
        if (th != null) {
            // For service name sync and message timeout the line reads Error running service sync:
            // timeout. Restarting...; a throwable with no message shows null in its place.
            StringBuilder message = new StringBuilder("Error running service ");
            message.append(this.serviceName);
            message.append(": ");
            message.append(th.getMessage());
            message.append(". Restarting...");
            this.services.logger.error(message.toString(), th);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(th, "err");
        throw null;
    }
}
