/*
 * Encodes metric publications with the shared MetricsReporter format and checks the JSON shape
 * with org.json. It then decodes back through the sealed metric serializer, which picks literal,
 * numeric or bool by the "type" key. LEAN, built here, leaves default type values out, and
 * decoding restores them. Missing fields, unknown kinds, wrong value types and unknown keys are
 * refused by the shared format, while LEAN skips unknown keys.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

/** PublishMetricEvents, Envelope, MetricsAdded, the three Metric kinds and AndroidOrigin as MetricsReporter writes them. */
public class MetricModelsTest {
    private static final w1.a.b0.a JSON = MetricsReporter.jsonFormat;
    /**
     * The tests show this format omits default type values and skips unknown keys.
     */
    private static final w1.a.b0.a LEAN = new w1.a.b0.a(new w1.a.b0.d(false, false, false, "", false, "type"), null, 0);
    private static final PublishMetricEvents.Serializer SER = PublishMetricEvents.Serializer.INSTANCE;
    private static final String ORIGIN = "{\"deviceId\":\"dev\",\"className\":\"C\"}";

    /**
     * Builds one envelope with all three metric kinds. The first tests check that a null type
     * passed to MetricsAdded still encodes as "MetricsAdded".
     */
    private static PublishMetricEvents sample(String type, int mask) {
        AndroidOrigin origin = new AndroidOrigin("dev", "C");
        Metric[] metrics = {Metric.literal("os", "Android 15", 1L, origin),
                Metric.numeric("battery", 9007199254740993L, MetricUnit.mAh, 2L, origin),
                Metric.bool("charging", true, 1700000000000L, origin)};
        return new PublishMetricEvents(new Envelope[]{new Envelope("device", "metrics", new MetricsAdded(metrics, type, mask))});
    }

    /**
     * payloadExtra is appended inside the payload object, after the metrics array.
     */
    private static String publish(String metric, String payloadExtra) {
        return "{\"data\":[{\"semantics\":\"s\",\"name\":\"n\",\"payload\":{\"metrics\":[" + metric + "]" + payloadExtra + "}}]}";
    }

    /**
     * Writes a metric with every key, so a test can remove exactly one with replace.
     */
    private static String metric(String type, String value) {
        return "{\"type\":\"" + type + "\",\"name\":\"m\",\"value\":" + value + ",\"unit\":\"u\",\"timestamp\":7,\"origin\":" + ORIGIN + "}";
    }

    private static String error(String text) {
        return assertThrows(IllegalArgumentException.class, () -> JSON.a(SER, text)).getMessage();
    }

    @Test
    public void publishedEventsEncodeEachMetricKindAndDecodeBack() throws Exception {
        String text = JSON.b(SER, sample(null, 2));
        JSONObject envelope = new JSONObject(text).getJSONArray("data").getJSONObject(0);
        assertEquals("device", envelope.getString("semantics"));
        JSONObject payload = envelope.getJSONObject("payload");
        // The payload's type comes from the null passed in sample, yet is written as
        // "MetricsAdded".
        assertEquals("MetricsAdded", payload.getString("type"));
        JSONObject literal = payload.getJSONArray("metrics").getJSONObject(0);
        assertEquals("literal", literal.getString("type"));
        assertEquals("Android 15", literal.getString("value"));
        // A literal metric gets the unit "literal" even though its factory took no unit.
        assertEquals("literal", literal.getString("unit"));
        assertEquals("android", literal.getJSONObject("origin").getString("type"));
        JSONObject numeric = payload.getJSONArray("metrics").getJSONObject(1);
        assertEquals("numeric", numeric.getString("type"));
        assertEquals("mAh", numeric.getString("unit"));
        // 9007199254740993 is 2^53+1. Held as a double it rounds to 2^53, which is
        // 9007199254740992.
        assertEquals(9007199254740992.0, numeric.getDouble("value"), 0);
        JSONObject bool = payload.getJSONArray("metrics").getJSONObject(2);
        assertEquals("bool", bool.getString("type"));
        assertTrue(bool.getBoolean("value"));
        // The timestamp stays an exact long.
        assertEquals(1700000000000L, bool.getLong("timestamp"));

        PublishMetricEvents back = JSON.a(SER, text);
        Metric[] metrics = back.data[0].payload.metrics;
        assertTrue(metrics[0] instanceof Metric.LiteralMetric);
        assertTrue(metrics[1] instanceof Metric.NumericMetric);
        assertEquals(true, ((Metric.BoolMetric) metrics[2]).value);
        assertEquals(new AndroidOrigin("dev", "C"), ((Metric.NumericMetric) metrics[1]).origin);
        // Re-encoding the decoded copy gives identical text.
        assertEquals(text, JSON.b(SER, back));
        // The envelope's own serializer yields the same text that org.json prints for the nested
        // object.
        assertEquals(JSON.b(Envelope.EnvelopeSerializer.INSTANCE, back.data[0]), envelope.toString());
    }

    @Test
    public void defaultsAreLeftOutOnlyWhenTheFormatSaysAndReadBack() {
        String lean = LEAN.b(SER, sample(null, 2));
        // Both the payload type and the origin type hold defaults, so LEAN writes neither.
        assertFalse(lean, lean.contains("MetricsAdded"));
        assertFalse(lean, lean.contains("android"));
        PublishMetricEvents back = JSON.a(SER, lean);
        // Decoding fills both defaults back in.
        assertEquals("MetricsAdded", back.data[0].payload.type);
        assertEquals("android", ((Metric.LiteralMetric) back.data[0].payload.metrics[0]).origin.type);
        assertEquals(JSON.b(SER, sample(null, 2)), JSON.b(SER, back));
        // values other than the default are always written and kept
        String custom = LEAN.b(SER, sample("Custom", 0));
        assertTrue(custom, custom.contains("\"type\":\"Custom\""));
        assertEquals("Custom", JSON.<PublishMetricEvents>a(SER, custom).data[0].payload.type);
        // An origin type other than the default is read, kept and written even by LEAN.
        String ios = metric("literal", "\"v\"").replace("\"C\"}", "\"C\",\"type\":\"ios\"}");
        PublishMetricEvents other = JSON.a(SER, publish(ios, ""));
        assertEquals("ios", ((Metric.LiteralMetric) other.data[0].payload.metrics[0]).origin.type);
        assertTrue(LEAN.b(SER, other).contains("\"type\":\"ios\""));
    }

    @Test
    public void missingFieldsUnknownKindsAndUnknownKeysAreRejected() {
        assertTrue(error("{}").contains("'data'"));
        assertTrue(error("{\"data\":[{\"semantics\":\"s\",\"name\":\"n\"}]}").contains("'payload'"));
        assertTrue(error("{\"data\":[{\"name\":\"n\",\"payload\":{\"metrics\":[]}}]}").contains("'semantics'"));
        // A payload with a type but no metrics is refused, naming 'metrics'.
        assertTrue(error(publish("", "").replace("\"metrics\":[]", "\"type\":\"MetricsAdded\"")).contains("'metrics'"));
        assertTrue(error(publish(metric("numeric", "1.5").replace(",\"timestamp\":7", ""), "")).contains("'timestamp'"));
        assertTrue(error(publish(metric("bool", "true").replace(",\"origin\":" + ORIGIN, ""), "")).contains("'origin'"));
        assertTrue(error(publish(metric("literal", "\"v\"").replace(",\"className\":\"C\"", ""), "")).contains("'className'"));
        assertTrue(error(publish(metric("literal", "\"v\"").replace("\"deviceId\":\"dev\",", ""), "")).contains("'deviceId'"));
        // the sealed serializer knows exactly three kinds, chosen by the "type" key
        assertTrue(error(publish(metric("gauge", "1"), "")).contains("gauge"));
        // Without a "type" key no kind can be chosen, so the metric is refused.
        assertThrows(IllegalArgumentException.class, () -> JSON.a(SER, publish(metric("bool", "true").replace("\"type\":\"bool\",", ""), "")));
        assertThrows(IllegalArgumentException.class, () -> JSON.a(SER, publish(metric("bool", "\"yes\""), "")));
        // a numeric value may be written as a whole number
        assertEquals(3.0, ((Metric.NumericMetric) JSON.<PublishMetricEvents>a(SER, publish(metric("numeric", "3"), "")).data[0].payload.metrics[0]).value, 0);

        // The text has unknown keys at two levels: "os" in the origin and "extra" in the payload.
        // The message names 'os'.
        String unknown = publish(metric("literal", "\"v\"").replace("\"C\"}", "\"C\",\"os\":\"x\"}"), ",\"extra\":1");
        assertTrue(error(unknown).contains("'os'"));
        PublishMetricEvents lenient = LEAN.a(SER, unknown);
        // LEAN drops both unknown keys, so encoding its result equals encoding the clean input.
        assertEquals(JSON.b(SER, JSON.a(SER, publish(metric("literal", "\"v\""), ""))), JSON.b(SER, lenient));
    }
}
