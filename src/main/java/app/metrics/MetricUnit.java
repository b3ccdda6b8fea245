/*
 * Units a numeric metric can carry; Metric.numeric stores the constant's name.
 */
package app.metrics;

public enum MetricUnit {
    microseconds,
    bytes,
    count,
    percentage,
    mA,
    mAh,
    nWh,
    dBm,
    MHz
}
