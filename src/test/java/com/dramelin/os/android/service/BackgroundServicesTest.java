/*
 * Robolectric tests that start BackgroundServices and check it from outside: the settings it
 * loads, the metrics it sends to a local event API, the app-management binder called both directly
 * and through an AIDL proxy, the HTTP route that serves installed apps, and the restarting of a
 * service's Single after an error or after it finishes. Each test builds the service through
 * create(), which keeps the ServiceController so that destroy() can tear it down afterwards. That
 * teardown also resets the RxJava plugins, because start() installs a TestScheduler as the
 * computation scheduler. Settings and apps go into the Robolectric app's files directory before
 * create, so the service finds them when it starts.
 */
package com.dramelin.os.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.AppInfo;
import app.metrics.MetricsReporterTest;
import app.routes.AppRoutesTest;
import app.service.BackgroundServicesInterface;
import eventapi.EventApi;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<BackgroundServices> controller;

    @After
    public void destroy() {
        // Null when a test never created the service, or when it destroyed the service itself and
        // cleared the field, as restartsAServiceAfterAnErrorAndAfterAStop does.
        if (controller != null) {
            controller.destroy();
        }
        // Removes the computation-scheduler handler that start() installs, so later tests run on
        // the real schedulers.
        RxJavaPlugins.reset();
    }

    private BackgroundServices create() {
        // create() runs the service's onCreate, so anything the service reads from the files
        // directory must be written before this call.
        controller = Robolectric.buildService(BackgroundServices.class).create();
        return controller.get();
    }

    /** The service's app port; waits (bounded) while another run still held it at create. */
    private static int appsPort(BackgroundServices service) throws Exception {
        // Calls listen every 200 ms until it stops throwing IOException and rethrows the last
        // failure after 20 s; the sleep sits in the update clause, so it only runs after a failed
        // attempt.
        for (long end = System.currentTimeMillis() + 20_000; ; Thread.sleep(200)) {
            try {
                return service.appRoutes.router.listen(BackgroundServices.APPS_PORT);
            } catch (IOException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
            }
        }
    }

    /** The README's start: the service with its stand-in servers, printing what runs. */
    @Test
    public void start() throws Exception {
        TestScheduler time = new TestScheduler();
        // Every computation-scheduler lookup now returns this TestScheduler, so work scheduled
        // there runs only when the test advances the clock, as the one-minute step below does.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        File files = app.getFilesDir();
        MetricsReporterTest.writeSettings(files);
        AppRoutesTest.install(new File(files, "apps"), "demo", "<h1>Demo app</h1>");
        try (EventApi api = MetricsReporterTest.eventApi()) {
            String log = MetricsReporterTest.logOf(this::create);
            BackgroundServices service = controller.get();
            System.out.println("Settings: " + service.settings);
            assertEquals("demo-license", service.settings.licensing.os);
            System.out.println("Receivers registered: " + shadowOf(app).getRegisteredReceivers().size());
            System.out.println("Start log:\n" + log);

            time.advanceTimeBy(1, TimeUnit.MINUTES);
            assertTrue(api.await(1, 5000));
            System.out.println("Metrics posted to the event API: " + api.bodies().get(0));

            // Stub.Proxy sends each call through transact and Parcels, as a client in another
            // process would, instead of calling the service object directly.
            BackgroundServicesInterface binder = new BackgroundServicesInterface.Stub.Proxy(service.onBind(null));
            assertEquals("demo", binder.listServices().get(0).id);
            System.out.println("Installed apps: " + binder.listServices().size() + ", demo is " + binder.getServiceStatus("demo"));
            // appsPort waits out a port that an earlier run may still hold before the page is
            // requested.
            String page = AppRoutesTest.get(appsPort(service), "/apps/demo/index.html");
            assertEquals("200 <h1>Demo app</h1> origin=*", page);
            System.out.println("GET http://localhost:" + BackgroundServices.APPS_PORT + "/apps/demo/index.html -> " + page);
        }
    }

    @Test
    public void binderManagesAppsInProcessAndThroughProxy() throws Exception {
        File apps = new File(app.getFilesDir(), "apps");
        AppRoutesTest.install(apps, "alpha", "a");
        AppRoutesTest.install(apps, "beta", "b");
        BackgroundServices service = create();
        // This test writes no settings file, so the service starts with settings null.
        assertNull(service.settings);
        BackgroundServicesInterface local = BackgroundServicesInterface.Stub.asInterface(service.onBind(null));
        // asInterface finds the local implementation and returns it unwrapped, so the first side
        // calls the service's own binder object.
        assertSame(service.binder, local);
        BackgroundServicesInterface proxy = new BackgroundServicesInterface.Stub.Proxy(service.onBind(null));
        String[] ids = {"alpha", "beta"};
        BackgroundServicesInterface[] sides = {local, proxy};
        // Pass 0 drives alpha through the local object and pass 1 drives beta through the proxy;
        // because pass 0 removes alpha, listServices reports 2 apps and then 1, hence 2 - i.
        for (int i = 0; i < 2; i++) {
            BackgroundServicesInterface b = sides[i];
            String id = ids[i];
            assertEquals(2 - i, b.listServices().size());
            AppInfo info = b.getServiceInfo(id);
            assertEquals("Demo " + id + " 1.2.0 index.html", info.name + " " + info.version + " " + info.main);
            assertEquals("stopped", b.getServiceStatus(id));
            b.startService(id);
            assertEquals("running", b.getServiceStatus(id));
            b.stopService(id);
            assertEquals("stopped", b.getServiceStatus(id));
            b.restartService(id);
            assertEquals("running", b.getServiceStatus(id));
            b.removeService(id);
            assertFalse(new File(apps, id).exists());
            assertNull(b.getServiceInfo(id));
            assertNull(b.getServiceStatus(id));
            assertFalse(service.running.contains(id));
            // Both sides must fail with the same message, so the RuntimeException thrown in the
            // service reaches proxy callers with its message intact.
            try {
                b.startService(id);
                fail();
            } catch (RuntimeException e) {
                assertEquals("App " + id + " not found", e.getMessage());
            }
        }
        assertTrue(proxy.listServices().isEmpty());
        // a folder named other than its manifest's id: start, status and stop all take the folder
        new File(apps, "acme-legacy").mkdirs();
        Files.writeString(new File(apps, "acme-legacy/manifest.json").toPath(), AppRoutesTest.manifest("com.acme.legacy", "dist"));
        proxy.startService("acme-legacy");
        assertEquals("running", proxy.getServiceStatus("acme-legacy"));
        proxy.stopService("acme-legacy");
        assertEquals("stopped", proxy.getServiceStatus("acme-legacy"));
    }

    @Test
    public void restartsAServiceAfterAnErrorAndAfterAStop() {
        BackgroundServices service = create();
        AtomicInteger failing = new AtomicInteger();
        AtomicInteger stopping = new AtomicInteger();
        AtomicBoolean disposed = new AtomicBoolean();
        // A Single that never ends stands for a service that keeps running; doOnDispose records
        // its cancellation, which the end of the test expects when the service is destroyed.
        Single<Unit> never = Single.<Unit>never().doOnDispose(() -> disposed.set(true));
        String log = MetricsReporterTest.logOf(() -> {
            // Single.defer runs its supplier on every subscription, so the counters count
            // attempts: flaky errors at 0 and then gets the never-ending Single at 1, while once
            // completes at 0 and hangs at 1.
            service.run("flaky", settings -> Single.defer(() ->
                    failing.getAndIncrement() == 0 ? Single.error(new IllegalStateException("boom")) : never));
            service.run("once", settings -> Single.defer(() ->
                    stopping.getAndIncrement() == 0 ? Single.just(Unit.INSTANCE) : Single.<Unit>never()));
        });
        // Both restarts have happened by the time logOf returns, and neither second attempt ends,
        // so no third attempt follows.
        assertEquals(2, failing.get());
        assertEquals(2, stopping.get());
        assertTrue(log, log.contains("Error running service flaky: boom. Restarting..."));
        assertTrue(log, log.contains("java.lang.IllegalStateException: boom"));
        assertTrue(log, log.contains("Service once stopped. Restarting..."));
        assertFalse(log, log.contains("Service flaky stopped"));
        controller.destroy();
        // Cleared so that the @After teardown does not destroy the controller a second time.
        controller = null;
        assertTrue(disposed.get());
    }
}
