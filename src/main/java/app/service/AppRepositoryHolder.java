/*
 * Implements the binder calls over an AppRepository and a shared set of running ids. Start, stop,
 * restart and remove all look the app up first, so an unknown id throws before the set or the
 * repository changes.
 */
package app.service;

import java.util.List;
import java.util.Set;

import app.AppInfo;
import app.AppRepository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * The service's binder: answers BackgroundServicesInterface for the installed apps; running holds
 * the ids of the started ones.
 */
public final class AppRepositoryHolder extends BackgroundServicesInterface.Stub {

    public final AppRepository appRepository;
    public final Logger logger;
    public final Set<String> running;

    /**
     * running is kept as passed in, not copied, so the caller sees every add and remove made here.
     */
    public AppRepositoryHolder(AppRepository appRepository, Set<String> running) {
        this.running = running;
        if (appRepository != null) {
            this.appRepository = appRepository;
            Logger logger = LoggerFactory.getLogger(AppRepositoryHolder.class);
            Intrinsics.checkNotNullExpressionValue(logger, "LoggerFactory.getLogger(T::class.java)");
            this.logger = logger;
            return;
        }
        Intrinsics.checkNotNullParameter(appRepository, "appRepository");
        throw null;
    }

    @Override
    public List<AppInfo> listServices() {
        return appRepository.listApps();
    }

    @Override
    public AppInfo getServiceInfo(String id) {
        try {
            return appRepository.getApp(id);
        } catch (AppRepository.AppNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getServiceStatus(String id) {
        // Gives null for an unknown id, otherwise running or stopped; an id listed in running but
        // missing from the repository still gives null.
        return getServiceInfo(id) == null ? null : running.contains(id) ? "running" : "stopped";
    }

    @Override
    public void startService(String id) {
        // Called only for its lookup: an unknown id throws AppNotFoundException here, before
        // running is touched.
        appRepository.getApp(id);
        running.add(id);
    }

    @Override
    public void stopService(String id) {
        appRepository.getApp(id);
        running.remove(id);
    }

    @Override
    public void restartService(String id) {
        stopService(id);
        startService(id);
    }

    @Override
    public void removeService(String id) {
        // Stopping first drops the id from running before the app leaves the repository.
        stopService(id);
        appRepository.removeApp(id);
    }
}
