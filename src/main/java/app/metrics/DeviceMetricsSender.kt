/*
 * Takes a snapshot of device state each time apply runs: storage per partition, battery, Wi-Fi
 * link, app package data, uptime, memory and CPU ABI. Each reading becomes a Metric that shares
 * one microsecond timestamp and the given origin. The metrics go into an Envelope inside
 * PublishMetricEvents, are serialized to JSON and become a POST request to a local publish
 * endpoint. apply ignores its Long input and returns an Observable that sends the request only
 * when it is subscribed to. Success is mapped by SuccessResponseHandler and failure by
 * ErrorResponseHandler, and both get this sender; host supplies the context and the logger.
 */
package app.metrics

import android.app.ActivityManager
import android.content.Context
import android.content.Context.ACTIVITY_SERVICE
import android.content.Context.CONNECTIVITY_SERVICE
import android.content.Context.WIFI_SERVICE
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import java.util.Date
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.functions.Function
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.internal.operators.observable.ObservableOnErrorNext

class DeviceMetricsSender<T, R>(
    val host: MetricsReporter,
    val serialNumber: String,
    val origin: AndroidOrigin
) : Function<Long, Any> {
  /**
   * All readings are taken right away on the calling thread, including the system-service lookups
   * and the StatFs calls; only the HTTP call waits for a subscriber.
   */
  override fun apply(unused: Long): Any {
    // current time in microseconds
    val timestamp = Date().time * 1000L

    val context = host.context

    // Milliseconds since boot, counting deep sleep; it is turned into microseconds for the uptime
    // metric.
    val bootMs = SystemClock.elapsedRealtime()
    // Each label maps to its directory's path, and StatFs then reads that path once for total and
    // free bytes; the label becomes the suffix in disk_usage_<label>.
    val partitions =
        mapOf(
            "data" to Environment.getDataDirectory(),
            "root" to Environment.getRootDirectory(),
            "ext" to Environment.getExternalStorageDirectory())
            .mapValues { it.value.absolutePath }
            .mapValues { StatFs(it.value).run { DiskInfo(it.value, totalBytes, freeBytes) } }

    val pkgInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    val versionCode = pkgInfo.versionCode
    val versionName = pkgInfo.versionName
    val firstInstallTime = pkgInfo.firstInstallTime
    val lastUpdateTime = pkgInfo.lastUpdateTime

    val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    // granularity: 1 percent
    val batteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    // microampere
    val currentNow = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
    // microampere
    val currentAvg = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)

    val connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

    // Wi-Fi details are read only when an active network exists and is connected; the transport
    // type is not checked. The result is null when there is no network, it is not connected, or
    // connectionInfo is null.
    val networkInfo2 =
        connectivityManager.activeNetworkInfo
            .takeIf { it != null && it.isConnected }
            ?.let {
              val wifiManager = context.applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
              wifiManager
                  .connectionInfo
                  ?.run { NetworkInfo(ssid, ipAddress, rssi, frequency) }
            }

    val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
    // getMemoryInfo fills this object in place, so it must run before the fields below are read.
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)

    val memoryAvailable = memoryInfo.availMem
    val memoryTotal = memoryInfo.totalMem
    val memoryThreshold = memoryInfo.threshold
    val memoryLow = memoryInfo.lowMemory

    // The first entry of SUPPORTED_ABIS is the ABI the device prefers most.
    val arch = Build.SUPPORTED_ABIS[0]

    // Used share is rounded to a whole percent; for example, total 64e9 and free 16e9 give
    // 48e9*100/64e9 = 75.0. The unit here is the plain string "percentage", not MetricUnit.
    val diskMetrics: Array<Metric> = partitions.map {
      val name = "disk_usage_${it.key}"
      val total = it.value.total
      val free = it.value.free
      Metric.NumericMetric(name,
                     Math.round((total - free) * 100.0 / total).toDouble(), "percentage",
                     timestamp, origin)
    }.toTypedArray()

    // Microamps become milliamps by Long division, which cuts toward zero; for example, -1,234,567
    // µA becomes -1234 mA.
    val batteryMetrics = arrayOf(
        numeric(name = "battery_level",
                       value = batteryLevel.toLong(), unit = MetricUnit.percentage,
                       timestamp = timestamp, origin = origin),
        numeric(name = "battery_current_now",
                       value = currentNow / 1000L, unit = MetricUnit.mA,
                       timestamp = timestamp, origin = origin),
        numeric(name = "battery_current_avg",
                       value = currentAvg / 1000L, unit = MetricUnit.mA,
                       timestamp = timestamp, origin = origin))

    val networkMetrics =
        if( networkInfo2 != null ) {
          val ssid = networkInfo2.ssid
          val ip = networkInfo2.ipAddress

          // The int holds the first octet in its lowest byte. `shr` and `and` are infix calls of
          // equal precedence that group left to right, so `ip shr 8 and 0xff` means `(ip shr 8)
          // and 0xff`. Masking with 0xff drops the sign bits in the top byte; for example,
          // 0x04030201 formats as 1.2.3.4.
          val ip1 = ip and 0xff
          val ip2 = ip shr 8 and 0xff
          val ip3 = ip shr 16 and 0xff
          val ip4 = (ip shr 24) and 0xff
          val addr = String.format("%d.%d.%d.%d", ip1, ip2, ip3, ip4)

          val rssi = networkInfo2.rssi
          val freq = networkInfo2.frequency
          arrayOf(
              Metric.BoolMetric("network_connected",
                          true, "bool",
                          timestamp, origin),
              Metric.LiteralMetric("ssid",
                             ssid, "literal",
                             timestamp, origin),
              Metric.LiteralMetric("ip",
                             addr, "literal",
                             timestamp, origin),
              Metric.NumericMetric("rssi",
                             rssi.toDouble(), "dBm",
                             timestamp, origin),
              Metric.NumericMetric("wifi_freq",
                             freq.toDouble(), "MHz",
                             timestamp, origin))
        } else {
          // Without a network only network_connected=false is sent, so the batch size depends on
          // connectivity.
          arrayOf(
              bool(name = "network_connected",
                          value = false,
                          timestamp = timestamp, origin = origin))
        }

    // Install and update times are milliseconds since the epoch and are scaled by 1000 to match
    // the microsecond timestamp.
    val pkgMetrics = arrayOf(
        literal(name = "version_code",
                       value = versionCode.toString(),
                       timestamp = timestamp, origin = origin),
        literal(name = "version_name", value = versionName,
                       timestamp = timestamp, origin = origin),
        numeric(name = "first_install",
                       value = firstInstallTime * 1000L, unit = MetricUnit.microseconds,
                       timestamp = timestamp, origin = origin),
        numeric(name = "last_update",
                       value = lastUpdateTime * 1000L, unit = MetricUnit.microseconds,
                       timestamp = timestamp, origin = origin)
    )

    val uptimeMetric = numeric(name = "uptime",
                                      value = bootMs * 1000L, unit = MetricUnit.microseconds,
                                      timestamp = timestamp, origin = origin)

    // memory_used is derived from the other two; for example, 8,000,000,000 total minus
    // 3,000,000,000 available gives 5,000,000,000 bytes.
    val memoryMetrics = arrayOf(
        numeric(name = "memory_available", value = memoryAvailable, unit = MetricUnit.bytes,
                       timestamp = timestamp, origin = origin),
        numeric(name = "memory_total", value = memoryTotal, unit = MetricUnit.bytes,
                       timestamp = timestamp, origin = origin),
        numeric(name = "memory_used", value = memoryTotal - memoryAvailable, unit = MetricUnit.bytes,
                       timestamp = timestamp, origin = origin),
        numeric(name = "memory_threshold", value = memoryThreshold, unit = MetricUnit.bytes,
                       timestamp = timestamp, origin = origin),
        bool(name = "memory_low",
                    value = memoryLow,
                    timestamp = timestamp, origin = origin)
    )

    val archMetric = literal(name = "arch",
                                    value = arch,
                                    timestamp = timestamp, origin = origin)

    // Array `+` appends either a whole array or a single element, keeping this order. With three
    // partitions that makes 3+3+5+4+1+5+1 = 22 events when connected and 18 when not.
    val events = diskMetrics +
        batteryMetrics +
        networkMetrics +
        pkgMetrics +
        uptimeMetric +
        memoryMetrics +
        archMetric

    // The same string is passed as both Envelope arguments, and the whole event list goes into one
    // MetricsAdded.
    val publishEvent =
        Envelope("edge.ax.sf.metrics",
                               "edge.ax.sf.metrics",
                               MetricsAdded(events, null, 2))

    // The request wraps the single envelope in PublishMetricEvents and serializes it with the
    // shared jsonFormat and the generated serializer. The body gets the reporter's JSON media
    // type, and the request is a POST.
    val req =
        MetricsReporter.jsonFormat.b(PublishMetricEvents.Serializer.INSTANCE, PublishMetricEvents(arrayOf(publishEvent)))
            .toRequestBody(MetricsReporter.JSON_MEDIA_TYPE)
            .let { Request.Builder().url("http://localhost:4454/api/v1/events/publish").post(it).build() }

    // This log line is written when the request is built, even though nothing is sent until the
    // returned Observable is subscribed.
    host.logger.info(
        "Sending {} device metrics to {}.",
        events.size,
        "http://localhost:4454/api/v1/events/publish"
    )
    // executes the request lazily and falls back to the error handler on failure
    val requestCall = MetricsRequestCall(req)
    ObjectHelper.requireNonNull(requestCall, "supplier is null")
    // ObservableFromCallable calls requestCall once per subscriber, so each subscription makes its
    // own HTTP request; the result is then mapped by SuccessResponseHandler.
    val responses = ObservableFromCallable(requestCall).map(SuccessResponseHandler(this))
    val errorHandler = ErrorResponseHandler(this)
    ObjectHelper.requireNonNull(errorHandler, "resumeFunction is null")
    // If the request or the mapping fails, the Observable that errorHandler returns takes over the
    // stream.
    return ObservableOnErrorNext(responses, errorHandler, false)
  }
}

// Kotlin takes no named arguments for Java methods: these hand the calls above on to Metric's factories.
private fun numeric(name: String, value: Long, unit: MetricUnit, timestamp: Long, origin: AndroidOrigin) =
    Metric.numeric(name, value, unit, timestamp, origin)

private fun bool(name: String, value: Boolean, timestamp: Long, origin: AndroidOrigin) =
    Metric.bool(name, value, timestamp, origin)

/**
 * value is nullable, so versionName, which Android may leave null, passes through as it is.
 */
private fun literal(name: String, value: String?, timestamp: Long, origin: AndroidOrigin) =
    Metric.literal(name, value, timestamp, origin)
