package com.dramelin.os.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.AppInfo;
import app.AppRepository;
import app.lifecycle.CompletableSubscriber;
import app.logging.bridge.LogHolder;
import app.logging.model.DramelinOsSettings;
import app.metrics.MetricsReporter;
import app.routes.AppRoutes;
import app.scanner.SettingsSubscriber;
import app.service.BackgroundServicesInterface;
import app.service.ServiceErrorHandler;
import app.service.ServiceFactory;
import app.service.ServiceStopListener;
import app.usb.UsbDeviceMonitor;

/**
 * Runs the OS services on the node's settings, restarting each one that fails or stops, serves
 * the installed apps' files on APPS_PORT and answers BackgroundServicesInterface for those apps.
 */
public final class BackgroundServices extends Service {
    public static final int APPS_PORT = 4455;
    public static final String SETTINGS_SCHEMA = "com.dramelin.os";

    public final a2.b.b logger = a2.b.c.c(BackgroundServices.class);
    public final u1.a.l.a disposables = new u1.a.l.a();
    public final Set<String> running = ConcurrentHashMap.newKeySet();
    public AppRepository appRepository;
    public AppRoutes appRoutes;
    public LogHolder logHolder;
    public DramelinOsSettings settings;

    public final BackgroundServicesInterface.Stub binder = new BackgroundServicesInterface.Stub() {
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
            return getServiceInfo(id) == null ? null : running.contains(id) ? "running" : "stopped";
        }

        @Override
        public void startService(String id) {
            running.add(appRepository.getApp(id).id);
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
            stopService(id);
            appRepository.removeApp(id);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        appRepository = new AppRepository(new File(getFilesDir(), "apps"));
        appRoutes = new AppRoutes(appRepository);
        try {
            appRoutes.router.listen(APPS_PORT);
        } catch (IOException e) {
            logger.j("Cannot serve apps on port " + APPS_PORT, e);
        }
        logHolder = new LogHolder(new File(getFilesDir(), "node").getPath());
        String json = logHolder.getSettings(SETTINGS_SCHEMA, false);
        if (json == null) {
            return;
        }
        settings = MetricsReporter.jsonFormat.a(DramelinOsSettings.DramelinOsSettingsSerializer.instance, json);
        run("metrics", new MetricsReporter(this));
        run("usb", new UsbDeviceMonitor(this));
        run("scanner", new SettingsSubscriber(this));
    }

    /**
     * Subscribes to the service; an error is logged and retried, a stop is logged and repeated.
     */
    void run(String name, ServiceFactory factory) {
        io.reactivex.Single<v1.i> service = factory.c(settings)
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
        disposables.clear();
        appRoutes.router.stop();
        super.onDestroy();
    }
}
