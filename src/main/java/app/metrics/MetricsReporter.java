/*
 * Schedules repeated metric sends. invoke derives a device ID, pairs it with this class's name in
 * an AndroidOrigin, and maps each interval tick through a DeviceMetricsSender one tick at a time.
 * The resulting stream is exposed as a Single of its last item. The static client, JSON format and
 * media type are created once when the class loads and are shared by every instance;
 * MetricsRequestCall reads httpClient from here. The stored context matters only for the device ID
 * on SDK 29 and later.
 */
package app.metrics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.operators.observable.ObservableInterval;
import io.reactivex.internal.operators.observable.ObservableLastSingle;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.schedulers.Schedulers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import okhttp3.MediaType;
import y1.y;

import app.logging.model.DramelinOsSettings;
import app.service.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MetricsReporter implements ServiceFactory {
    public static final Companion Companion = new Companion(null);
    public static final y httpClient = new y();
    public static final w1.a.b0.a jsonFormat;
    public static final MediaType JSON_MEDIA_TYPE;

    static {
        // Builds the shared format object once at class load from a configuration derived from
        // w1.a.b0.d.l.
        w1.a.b0.d configuration = w1.a.b0.d.a(w1.a.b0.d.l, false, false, false, false, false, null, false, null, null, 447);
        jsonFormat = new w1.a.b0.a(configuration, null, 2);
        JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    }

    @Override
    public Single<Unit> invoke(DramelinOsSettings settings) {
        if (settings == null) {
            Intrinsics.checkNotNullParameter(settings, "settings");
            throw null;
        }
        // Stays "unknown" on SDK 29 or later when context is null or android_id reads as null;
        // below 29 it is replaced by Build.SERIAL.
        String deviceId = "unknown";
        if (Build.VERSION.SDK_INT >= 29) {
            Context context = this.context;
            if (context != null) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                if (deviceId == null) {
                    deviceId = "unknown";
                }
            }
        } else {
            deviceId = Build.SERIAL;
            Intrinsics.checkNotNullExpressionValue(deviceId, "Build.SERIAL");
        }
        // The origin's second value is the fully qualified class name,
        // "app.metrics.MetricsReporter".
        String name = MetricsReporter.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "this.javaClass.name");
        AndroidOrigin androidOrigin = new AndroidOrigin(deviceId, name);
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Scheduler scheduler = Schedulers.computation();
        ObjectHelper.requireNonNull(timeUnit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // first tick after one minute, then every 60 minutes
        ObservableInterval interval = new ObservableInterval(Math.max(0L, 1L), Math.max(0L, 60L), timeUnit, scheduler);
        // A new sender for each invoke call, holding this reporter, the device ID and the origin;
        // it is the mapper applied to every tick.
        DeviceMetricsSender deviceMetricsSender = new DeviceMetricsSender<>(this, deviceId, androidOrigin);
        ObjectHelper.requireNonNull(deviceMetricsSender, "mapper is null");
        // concatMap's prefetch of 2 must be positive; verifyPositive throws otherwise.
        ObjectHelper.verifyPositive(2, "prefetch");
        Observable sends;
        // Shortcut for a source that can yield a single value on call: map that value alone, or
        // finish empty when it is null.
        if ((Object) interval instanceof ScalarCallable) {
            Object tick = ((ScalarCallable) (Object) interval).call();
            if (tick == null) {
                sends = Observable.empty();
            } else {
                sends = ObservableScalarXMap.scalarXMap(tick, deviceMetricsSender);
            }
        } else {
            // concatMap subscribes to one mapped inner stream at a time, in tick order. With
            // ErrorMode.IMMEDIATE, an error from the ticks or from any inner stream ends the whole
            // chain at once.
            sends = new ObservableConcatMap<>(interval, deviceMetricsSender, 2, ErrorMode.IMMEDIATE);
        }
        Unit defaultItem = Unit.INSTANCE;
        if (sends == null) {
            throw null;
        }
        ObjectHelper.requireNonNull(defaultItem, "defaultItem is null");
        // Emits the final item, or Unit if the stream completes empty. Because an interval does
        // not complete on its own, the Single succeeds only if the upstream completes, and it
        // fails on an upstream error.
        ObservableLastSingle last = new ObservableLastSingle<>(sends, defaultItem);
        Intrinsics.checkNotNullExpressionValue(last, "Observable.interval(1, 6\u2026      }\n      .last(Unit)");
        return last;
    }

    public final Context context;
    public final Logger logger;

    public MetricsReporter(Context context) {
        this.context = context;
        // SLF4J logger keyed to this class; it is created per instance, unlike the static client.
        Logger logger = LoggerFactory.getLogger(MetricsReporter.class);
        Intrinsics.checkNotNullExpressionValue(logger, "LoggerFactory.getLogger(T::class.java)");
        this.logger = logger;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
