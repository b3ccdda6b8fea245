/*
 * Checks that scanned codes reach the app as broadcasts, both from BackgroundServices and from a
 * SettingsSubscriber subscription. A receiver registered before each test collects the
 * CODE_SCANNED intents. scan() pushes a code through the Scanner class, runs the main looper so
 * delivery happens, and returns how many reads were taken. Teardown destroys the service and
 * disposes the subscription when a test leaves them running.
 */
package app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.symbol.emdk.barcode.BarcodeManager.ConnectionState;
import com.symbol.emdk.barcode.BarcodeManager;
import com.symbol.emdk.barcode.Scanner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import app.fragments.ScannedCodeData;
import app.logging.model.DramelinOsSettings;
import app.metrics.MetricsReporter;
import app.metrics.MetricsReporterTest;
import com.dramelin.os.android.service.BackgroundServices;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the receiver in order of delivery.
     */
    private final List<Intent> scanned = new ArrayList<>();
    private ServiceController<BackgroundServices> controller;
    private TestObserver<Unit> scanning;

    @Before
    public void listen() {
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                scanned.add(intent);
            }
        }, new IntentFilter("com.dramelin.os.hardware.barcode.action.CODE_SCANNED"));
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.destroy();
        }
        if (scanning != null) {
            scanning.dispose();
        }
    }

    private int scan(String code) {
        int read = Scanner.scan(code);
        // Broadcasts are delivered on the main looper, so idling it makes scanned current before
        // the test reads it.
        ShadowLooper.idleMainLooper();
        return read;
    }

    /** From the service's start: a scanned code is broadcast with its ScannedCodeData, then the next one. */
    @Test
    public void serviceHandsOnEachScannedCode() throws Exception {
        // The settings file must exist before create(), because the service reads it from the
        // files folder.
        MetricsReporterTest.writeSettings(app.getFilesDir());
        controller = Robolectric.buildService(BackgroundServices.class).create();
        assertEquals(1, scan("4006381333931"));
        assertEquals(1, scan("ABC-123"));
        assertEquals(2, scanned.size());
        Intent first = scanned.get(0);
        assertEquals("4006381333931", first.getStringExtra("code"));
        // The data extra, read back through jsonFormat, carries the code and the type "barcode".
        ScannedCodeData data = MetricsReporter.jsonFormat.a(ScannedCodeData.Serializer.INSTANCE, first.getStringExtra("data"));
        assertEquals(new ScannedCodeData("4006381333931", "barcode"), data);
        assertEquals("ABC-123", scanned.get(1).getStringExtra("code"));
        controller.destroy();
        // Nulled so stop() does not destroy the service a second time.
        controller = null;
        // Once the service is destroyed, a scan reads nothing and broadcasts nothing.
        assertEquals(0, scan("4006381333931"));
        assertEquals(2, scanned.size());
    }

    /** A disconnected scanner reads nothing until it is connected again; ending the subscription releases it. */
    @Test
    public void followsConnectionAndReleasesOnDispose() {
        DramelinOsSettings settings = MetricsReporter.jsonFormat.a(DramelinOsSettings.DramelinOsSettingsSerializer.instance, MetricsReporterTest.SETTINGS);
        // Subscribing inside logOf captures the message logged when the scanner is enabled.
        String log = MetricsReporterTest.logOf(() -> scanning = new SettingsSubscriber(app).invoke(settings).test());
        assertTrue(log, log.contains("barcode scanner enabled"));
        BarcodeManager.connection(ConnectionState.DISCONNECTED);
        // While disconnected, the scan returns 0 and no broadcast is sent.
        assertEquals(0, scan("1"));
        BarcodeManager.connection(ConnectionState.CONNECTED);
        assertEquals(1, scan("2"));
        assertEquals("2", scanned.get(0).getStringExtra("code"));
        // While scanning, the subscription emits no value and neither fails nor completes.
        scanning.assertEmpty();
        log = MetricsReporterTest.logOf(scanning::dispose);
        assertTrue(log, log.contains("barcode scanner released"));
        // After dispose the scanner reads nothing, so code "2" remains the only broadcast.
        assertEquals(0, scan("3"));
        assertEquals(1, scanned.size());
    }
}
