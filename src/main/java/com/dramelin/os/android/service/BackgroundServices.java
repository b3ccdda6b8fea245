/*
 * Sets everything up in onCreate. The repository over files/apps feeds both the binder and the
 * routes served on APPS_PORT, and the node supplies the settings JSON. run then subscribes each
 * service built from those settings under a restart policy. onDestroy disposes all subscriptions
 * and stops the router.
 */
package com.dramelin.os.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.AppRepository;
import app.lifecycle.CompletableSubscriber;
import app.logging.bridge.LogHolder;
import app.logging.model.DramelinOsSettings;
import app.metrics.MetricsReporter;
import app.routes.AppRoutes;
import app.scanner.SettingsSubscriber;
import app.service.AppRepositoryHolder;
import app.service.ServiceErrorHandler;
import app.service.ServiceFactory;
import app.service.ServiceStopListener;
import app.usb.UsbDeviceMonitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.Unit;

/**
 * Runs the OS services on the node's settings, restarting each one that fails or stops, serves
 * the installed apps' files on APPS_PORT and answers BackgroundServicesInterface for those apps.
 */
public final class BackgroundServices extends Service {
    public static final int APPS_PORT = 4455;
    public static final String SETTINGS_SCHEMA = "com.dramelin.os";

    public final Logger logger = LoggerFactory.getLogger(BackgroundServices.class);
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Concurrent because the same set is handed to the binder, whose calls arrive on binder
     * threads.
     */
    public final Set<String> running = ConcurrentHashMap.newKeySet();
    public AppRepository appRepository;
    public AppRoutes appRoutes;
    public LogHolder logHolder;
    public DramelinOsSettings settings;

    public AppRepositoryHolder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        appRepository = new AppRepository(new File(getFilesDir(), "apps"));
        binder = new AppRepositoryHolder(appRepository, running);
        appRoutes = new AppRoutes(appRepository);
        try {
            // A failed listen is logged and startup continues, so the node and the services still
            // start without app files being served.
            appRoutes.router.listen(APPS_PORT);
        } catch (IOException e) {
            logger.error("Cannot serve apps on port " + APPS_PORT, e);
        }
        // The constructor throws if the node refuses its folder, which ends onCreate at this
        // point.
        logHolder = new LogHolder(new File(getFilesDir(), "node").getPath());
        String json = logHolder.getSettings(SETTINGS_SCHEMA, false);
        if (json == null) {
            // Without settings nothing is run and settings stays null; the binder and the routes
            // remain up.
            return;
        }
        settings = MetricsReporter.jsonFormat.a(DramelinOsSettings.DramelinOsSettingsSerializer.instance, json);
        // run reads the settings field, so these calls must follow its assignment.
        run("metrics", new MetricsReporter(this));
        run("usb", new UsbDeviceMonitor(this));
        run("scanner", new SettingsSubscriber(this));
    }

    /**
     * Subscribes to the service; an error is logged and retried, a stop is logged and repeated.
     */
    void run(String name, ServiceFactory factory) {
        // retryWhen resubscribes after an error under ServiceErrorHandler. repeatWhen below
        // resubscribes after each success, after first passing each stop to ServiceStopListener.
        io.reactivex.Single<Unit> service = factory.invoke(settings)
                .retryWhen(new CompletableSubscriber<>(new ServiceErrorHandler(name, this, settings)));
        disposables.add(service.repeatWhen(stops -> stops.doOnNext(new ServiceStopListener<>(name, this, settings)))
                .subscribe());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // clear disposes every service subscription, which also ends its retries and repeats.
        disposables.clear();
        appRoutes.router.stop();
        super.onDestroy();
    }
}
