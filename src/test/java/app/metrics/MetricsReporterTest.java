/*
 * Drives MetricsReporter on virtual time under Robolectric and checks when and what it posts to a
 * local event API, and what it logs. Each test sends RxJava's computation scheduler to one
 * TestScheduler, so advanceTimeBy fires the reporter's timers. The posted bodies are then read
 * through metricCount and the log through logOf. Connectivity is set on the shadow
 * ConnectivityManager before start(), and the subscription kept in reporting is disposed before
 * the hooks are reset.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.logging.model.DramelinOsSettings;
import eventapi.EventApi;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class MetricsReporterTest {
    /**
     * Settings JSON shared with other test classes; its eventService topic is the prefix of the
     * event name metricCount expects.
     */
    public static final String SETTINGS = "{\"general\":{\"logLevels\":{\"os\":\"info\",\"apps\":\"warn\"}},"
            + "\"services\":{\"eventService\":{\"topic\":\"edge.ax\",\"readOnly\":false}},"
            + "\"licensing\":{\"os\":\"demo-license\",\"apps\":{}}}";

    /**
     * Virtual clock handed out for every computation scheduler request; time moves only when a
     * test advances it.
     */
    private final TestScheduler time = new TestScheduler();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept so reset() can dispose the running subscription.
     */
    private TestObserver<Unit> reporting;

    @Before
    public void useTestTime() {
        // Must be in place before start(), or the reporter's timers would run on real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
    }

    @After
    public void reset() {
        if (reporting != null) {
            // Disposing first stops the ticking stream before the hooks are cleared.
            reporting.dispose();
        }
        // Restores RxJava's default schedulers so later test classes do not share this virtual
        // clock.
        RxJavaPlugins.reset();
    }

    /** Writes SETTINGS where the service's node bridge reads them. */
    public static void writeSettings(File filesDir) throws IOException {
        new File(filesDir, "node").mkdirs();
        Files.writeString(new File(filesDir, "node/settings.json").toPath(), SETTINGS);
    }

    /** The event API stand-in on its port; waits (bounded) while another run still holds the port. */
    public static EventApi eventApi() throws Exception {
        // Tries the port every 200 ms for up to 20 seconds, about a hundred attempts. The deadline
        // is checked only after a failed attempt, and the last IOException is rethrown once the
        // deadline has passed.
        for (long end = System.currentTimeMillis() + 20_000; ; Thread.sleep(200)) {
            try {
                return new EventApi(EventApi.DEFAULT_PORT);
            } catch (IOException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
            }
        }
    }

    /** Runs the action with System.err captured (slf4j-simple logs there); gives what was logged. */
    public static String logOf(Runnable action) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush puts each log line into the buffer as soon as it is written.
        System.setErr(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            // Restored in finally so a throwing action never leaves System.err redirected; in that
            // case the exception propagates and nothing is echoed.
            System.setErr(err);
        }
        // Echoes the captured text to the real stream so it still shows in the test output.
        err.print(out);
        return out.toString();
    }

    private TestObserver<Unit> start() {
        DramelinOsSettings settings = MetricsReporter.jsonFormat.a(DramelinOsSettings.DramelinOsSettingsSerializer.instance, SETTINGS);
        // Assigned to reporting before returning so reset() can dispose it even when an assertion
        // fails.
        return reporting = new MetricsReporter(context).invoke(settings).test();
    }

    private void connect(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected Wi-Fi info when online, null for no active network; the tests expect 22
        // metrics in the first case and 18 in the second.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED) : null);
    }

    private static int metricCount(String body) {
        PublishMetricEvents events = MetricsReporter.jsonFormat.a(PublishMetricEvents.Serializer.INSTANCE, body);
        // Each post must carry exactly one event; the length of its payload's metrics array is the
        // count returned.
        assertEquals(1, events.data.length);
        assertEquals("edge.ax.sf.metrics", events.data[0].name);
        return events.data[0].payload.metrics.length;
    }

    @Test
    public void postsMetricsAfterOneMinuteThenHourly() throws Exception {
        connect(true);
        try (EventApi api = eventApi()) {
            start();
            // One second short of the first minute, nothing has been posted yet.
            time.advanceTimeBy(59, TimeUnit.SECONDS);
            assertTrue(api.bodies().isEmpty());
            // Only this last second is captured, so the messages checked below come from the first
            // send.
            String log = logOf(() -> time.advanceTimeBy(1, TimeUnit.SECONDS));
            assertTrue(api.await(1, 5000));
            assertTrue(log, log.contains("Sending 22 device metrics to http://localhost:4454/api/v1/events/publish."));
            assertTrue(log, log.contains("Successfully sent metrics."));
            assertEquals(22, metricCount(api.bodies().get(0)));

            // The next post is due an hour after the first: at 59 minutes there is still one body,
            // at 60 there is a second.
            time.advanceTimeBy(59, TimeUnit.MINUTES);
            assertEquals(1, api.bodies().size());
            time.advanceTimeBy(1, TimeUnit.MINUTES);
            assertTrue(api.await(2, 5000));
            reporting.assertNotTerminated();
        }
    }

    @Test
    public void offlineBadStatusAndRefusedConnectionAreLoggedAndTheStreamGoesOn() throws Exception {
        // Offline combined with a 500 status: the post still goes out with the smaller metric set,
        // and the bad status is logged as an error.
        connect(false);
        EventApi api = eventApi();
        try {
            api.setStatus(500);
            start();
            String log = logOf(() -> time.advanceTimeBy(1, TimeUnit.MINUTES));
            assertTrue(api.await(1, 5000));
            assertEquals(18, metricCount(api.bodies().get(0)));
            assertTrue(log, log.contains("Error sending metrics: Bad response: 500"));
            assertFalse(log, log.contains("Successfully sent metrics."));
        } finally {
            // Closing the server frees the port, so the next hourly attempt is refused rather than
            // answered.
            api.close();
        }
        // The first post was at minute one; sixty more minutes reach the next tick at minute
        // sixty-one.
        String log = logOf(() -> time.advanceTimeBy(60, TimeUnit.MINUTES));
        assertTrue(log, log.contains("Sending 18 device metrics"));
        assertTrue(log, log.contains("Error sending metrics: Failed to connect to localhost"));
        reporting.assertNotTerminated();
        // The stream still ticks: the next hour tries again.
        assertTrue(logOf(() -> time.advanceTimeBy(60, TimeUnit.MINUTES)).contains("Error sending metrics"));
    }
}
