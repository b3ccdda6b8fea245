/*
 * Decodes the OS settings root and its nested parts through their serializers, under the shared
 * metrics format and a LENIENT format built here. Each level names its own missing fields. The
 * "_internal" object is kept as a raw JSON map, and encoding then decoding gives equal objects and
 * identical text. Unknown keys at any depth are refused by the shared format and skipped by
 * LENIENT.
 */
package app.logging.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.metrics.MetricsReporter;

/** DramelinOsSettings and its nested General, Services, Licensing, LogLevels and EventService. */
public class SettingsModelsTest {
    private static final w1.a.b0.a JSON = MetricsReporter.jsonFormat;
    /**
     * The tests show this format leaves a null "_internal" out and skips unknown keys.
     */
    private static final w1.a.b0.a LENIENT = new w1.a.b0.a(new w1.a.b0.d(false, false, false, "", false, "type"), null, 0);
    private static final DramelinOsSettings.DramelinOsSettingsSerializer SER = DramelinOsSettings.DramelinOsSettingsSerializer.instance;

    /**
     * Inserts the three parts as raw text, so each test can swap or break one of them.
     */
    private static String settings(String general, String eventService, String licensing) {
        return "{\"general\":" + general + ",\"services\":{\"eventService\":" + eventService + "},\"licensing\":" + licensing + "}";
    }

    private static final String GENERAL = "{\"logLevels\":{\"os\":\"info\",\"apps\":\"debug\"}}";
    /**
     * "_internal" may hold any JSON. It is read into storeConfig as a map of JsonElements.
     */
    private static final String EVENTS = "{\"topic\":\"events\",\"readOnly\":true,"
            + "\"_internal\":{\"store\":{\"path\":\"data\",\"size\":5},\"mode\":\"fast\"}}";
    private static final String LICENSING = "{\"os\":\"L-OS\",\"apps\":{\"app.one\":\"L1\",\"app.two\":\"L2\"}}";

    private static String missing(Runnable run) {
        return assertThrows(IllegalArgumentException.class, run::run).getMessage();
    }

    @Test
    public void settingsDecodeThroughNestedSerializersAndEncodeBack() {
        DramelinOsSettings s = JSON.a(SER, settings(GENERAL, EVENTS, LICENSING));
        assertEquals("info", s.general.logLevels.os);
        assertEquals("debug", s.general.logLevels.apps);
        EventService events = s.services.eventService;
        assertEquals("events", events.topic);
        assertTrue(events.readOnly);
        // Nested values stay as JsonElements, so the store object must be unwrapped before reading
        // "path".
        assertEquals(new kotlinx.serialization.json.JsonLiteral("data"), events.storeConfig.get("store").getJsonObject().get("path"));
        assertEquals(new kotlinx.serialization.json.JsonLiteral("fast"), events.storeConfig.get("mode"));
        assertEquals("L-OS", s.licensing.os);
        assertEquals("L2", s.licensing.apps.get("app.two"));
        assertEquals(2, s.licensing.apps.size());

        String text = JSON.b(SER, s);
        // The map is written back under "_internal", with inner key order kept.
        assertTrue(text, text.contains("\"_internal\":{\"store\":{\"path\":\"data\",\"size\":5},\"mode\":\"fast\"}"));
        DramelinOsSettings again = JSON.a(SER, text);
        assertEquals(s, again);
        assertEquals(s.hashCode(), again.hashCode());
        // Encoding the decoded copy gives the same text, so a round trip is stable.
        assertEquals(text, JSON.b(SER, again));

        // "_internal" may be left out (null map); it is then written as null, or left out without defaults
        DramelinOsSettings plain = JSON.a(SER, settings(GENERAL, "{\"readOnly\":false,\"topic\":\"t\"}", LICENSING));
        // An absent "_internal" gives a null map, not an empty one.
        assertNull(plain.services.eventService.storeConfig);
        assertFalse(plain.services.eventService.readOnly);
        // The shared format writes the null map as "_internal":null.
        assertTrue(JSON.b(SER, plain).contains("\"_internal\":null"));
        String lean = LENIENT.b(SER, plain);
        assertFalse(lean, lean.contains("_internal"));
        assertEquals(plain, JSON.a(SER, lean));
        // An explicit null decodes equal to an absent key.
        assertEquals(plain, JSON.a(SER, settings(GENERAL, "{\"topic\":\"t\",\"readOnly\":false,\"_internal\":null}", LICENSING)));
        assertFalse(plain.equals(s));
        // an empty apps map is kept
        assertTrue(JSON.<DramelinOsSettings>a(SER, settings(GENERAL, EVENTS, "{\"os\":\"x\",\"apps\":{}}")).licensing.apps.isEmpty());
    }

    @Test
    public void missingRequiredFieldsAreNamedAtEachLevel() {
        // With nothing given, 'general' is named first.
        assertTrue(missing(() -> JSON.a(SER, "{}")).contains("'general'"));
        // With general present, the missing 'services' is named.
        assertTrue(missing(() -> JSON.a(SER, "{\"general\":" + GENERAL + ",\"licensing\":" + LICENSING + "}")).contains("'services'"));
        assertTrue(missing(() -> JSON.a(SER, "{\"general\":" + GENERAL + ",\"services\":{\"eventService\":" + EVENTS + "}}"))
                .contains("'licensing'"));
        // A missing field inside a nested object is named at that level. Here logLevels is missing
        // from general.
        assertTrue(missing(() -> JSON.a(SER, settings("{}", EVENTS, LICENSING))).contains("'logLevels'"));
        // Inside logLevels, 'os' and then 'apps' are named when absent.
        assertTrue(missing(() -> JSON.a(SER, settings("{\"logLevels\":{\"apps\":\"x\"}}", EVENTS, LICENSING))).contains("'os'"));
        assertTrue(missing(() -> JSON.a(SER, settings("{\"logLevels\":{\"os\":\"x\"}}", EVENTS, LICENSING))).contains("'apps'"));
        // eventService is the required field within services.
        assertTrue(missing(() -> JSON.a(SER, "{\"general\":" + GENERAL + ",\"services\":{},\"licensing\":" + LICENSING + "}"))
                .contains("'eventService'"));
        assertTrue(missing(() -> JSON.a(SER, settings(GENERAL, "{\"readOnly\":true}", LICENSING))).contains("'topic'"));
        assertTrue(missing(() -> JSON.a(SER, settings(GENERAL, "{\"topic\":\"t\"}", LICENSING))).contains("'readOnly'"));
        // The licensing object has its own 'os', distinct from the one in logLevels.
        assertTrue(missing(() -> JSON.a(SER, settings(GENERAL, EVENTS, "{\"apps\":{}}"))).contains("'os'"));
        assertTrue(missing(() -> JSON.a(SER, settings(GENERAL, EVENTS, "{\"os\":\"x\"}"))).contains("'apps'"));
        // wrong kinds of value are refused too
        assertThrows(IllegalArgumentException.class, () -> JSON.a(SER, settings(GENERAL, "{\"topic\":\"t\",\"readOnly\":\"yes\"}", LICENSING)));
        // Licence values in the apps map must be strings.
        assertThrows(IllegalArgumentException.class, () -> JSON.a(SER, settings(GENERAL, EVENTS, "{\"os\":\"x\",\"apps\":{\"a\":1}}")));
    }

    @Test
    public void unknownKeysFollowTheFormat() {
        String nested = settings("{\"logLevels\":{\"os\":\"info\",\"apps\":\"debug\",\"net\":\"trace\"}}", EVENTS, LICENSING);
        // A key unknown only inside a nested object is refused too.
        assertTrue(missing(() -> JSON.a(SER, nested)).contains("net"));
        String top = settings(GENERAL, EVENTS, LICENSING).replace("{\"general\"", "{\"extra\":[1],\"general\"");
        // An unknown key at the top level is refused and named.
        assertTrue(missing(() -> JSON.a(SER, top)).contains("extra"));
        DramelinOsSettings expected = JSON.a(SER, settings(GENERAL, EVENTS, LICENSING));
        // LENIENT drops the unknown keys and yields the same object as clean input.
        assertEquals(expected, LENIENT.a(SER, nested));
        assertEquals(expected, LENIENT.a(SER, top));
    }
}
