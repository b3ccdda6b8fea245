/*
 * Logs at info level that the named service stopped, through the logger of the given
 * BackgroundServices; the value passed to accept is ignored.
 */
package app.service;

import com.dramelin.os.android.service.BackgroundServices;

import app.logging.model.DramelinOsSettings;

public final class ServiceStopListener<T> implements io.reactivex.functions.Consumer {

    public final String serviceName;
    public final BackgroundServices services;

    public ServiceStopListener(String str, BackgroundServices backgroundServices, DramelinOsSettings dramelinOsSettings) {
        this.serviceName = str;
        this.services = backgroundServices;
    }

    @Override
    public void accept(Object obj) {
        // For service name sync the line reads Service sync stopped. Restarting...
        StringBuilder message = new StringBuilder("Service ");
        message.append(this.serviceName);
        message.append(" stopped. Restarting...");
        this.services.logger.info(message.toString());
    }
}
