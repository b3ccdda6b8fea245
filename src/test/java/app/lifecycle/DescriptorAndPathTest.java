/*
 * Decodes app descriptors through their serializer under three formats: the shared metrics format,
 * NO_DEFAULTS built here, and the descriptor's own defaultJson. The tests check the optional icon,
 * missing or mistyped fields and unknown keys. A JSON path selector is also run over a parsed
 * tree; it returns Some for a value it reaches and None otherwise.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import app.metrics.MetricsReporter;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

/** Descriptor (app manifest) through its serializer; JsonPathSelector as the example of a path lookup. */
public class DescriptorAndPathTest {
    private static final w1.a.b0.a JSON = MetricsReporter.jsonFormat;
    /**
     * The first test shows this format leaves a null icon out when encoding.
     */
    private static final w1.a.b0.a NO_DEFAULTS = new w1.a.b0.a(new w1.a.b0.d(false, true, false, "", false, "type"), null, 0);
    private static final Descriptor.DescriptorSerializer SER = Descriptor.DescriptorSerializer.INSTANCE;
    /**
     * Holds every required key but no icon. Tests splice it with replace to drop or change one
     * field.
     */
    private static final String BODY = "\"manifestVersion\":\"1\",\"type\":\"web\",\"id\":\"app.one\",\"displayName\":\"One\","
            + "\"description\":\"d\",\"version\":\"2.0\",\"main\":\"index.html\",\"dist\":\"dist\",\"settingsSchema\":\"s.json\"";

    private static Descriptor decode(w1.a.b0.a json, String text) {
        return json.a(SER, text);
    }

    private static String message(Runnable run) {
        return assertThrows(IllegalArgumentException.class, run::run).getMessage();
    }

    @Test
    public void descriptorDecodesWithOptionalIconAndEncodesBack() {
        Descriptor plain = decode(JSON, "{" + BODY + "}");
        assertEquals("app.one", plain.id);
        assertEquals("dist", plain.dist);
        assertEquals("s.json", plain.settingsSchema);
        assertNull(plain.icon);
        // the format writes defaults: a null icon appears as null and reads back as null
        String all = JSON.b(SER, plain);
        assertTrue(all, all.contains("\"icon\":null"));
        // "icon":null reads back as null, so both encodings decode to equal objects.
        assertEquals(plain, decode(JSON, all));
        // without defaults the icon is left out and still reads back as null
        String lean = NO_DEFAULTS.b(SER, plain);
        assertFalse(lean, lean.contains("icon"));
        assertEquals(plain, decode(JSON, lean));

        Descriptor withIcon = decode(JSON, "{\"icon\":\"icon.png\"," + BODY + "}");
        assertEquals("icon.png", withIcon.icon);
        // The icon takes part in equality.
        assertFalse(withIcon.equals(plain));
        assertTrue(NO_DEFAULTS.b(SER, withIcon).contains("\"icon\":\"icon.png\""));
        assertEquals(withIcon, decode(NO_DEFAULTS, NO_DEFAULTS.b(SER, withIcon)));
        assertEquals(withIcon.hashCode(), decode(JSON, JSON.b(SER, withIcon)).hashCode());
    }

    @Test
    public void descriptorRejectsMissingOrWrongFieldsAndUnknownKeysByFormat() {
        // the first missing field in declaration order is named
        String noIdNoDist = "{" + BODY.replace("\"id\":\"app.one\",", "").replace("\"dist\":\"dist\",", "") + "}";
        // Both id and dist are missing, yet only 'id' is named because it is declared first.
        assertTrue(message(() -> decode(JSON, noIdNoDist)).contains("'id'"));
        String noSchema = "{" + BODY.replace(",\"settingsSchema\":\"s.json\"", "") + "}";
        assertTrue(message(() -> decode(JSON, noSchema)).contains("'settingsSchema'"));
        // With nothing given, the first required field, manifestVersion, is named.
        assertTrue(message(() -> decode(JSON, "{}")).contains("'manifestVersion'"));
        // a required string given as null or as a number is refused
        assertThrows(IllegalArgumentException.class, () -> decode(JSON, "{" + BODY.replace("\"web\"", "null") + "}"));
        assertThrows(IllegalArgumentException.class, () -> decode(JSON, "{" + BODY.replace("\"2.0\"", "2") + "}"));
        // A top-level array is refused, since a descriptor must be an object.
        assertThrows(IllegalArgumentException.class, () -> decode(JSON, "[" + BODY + "]"));

        String extra = "{\"author\":\"x\"," + BODY + "}";
        // The shared format refuses the unknown key and names it.
        assertTrue(message(() -> decode(JSON, extra)).contains("author"));
        // the manifest holder skips unknown keys
        assertEquals(decode(JSON, "{" + BODY + "}"), decode(Descriptor.defaultJson, extra));
    }

    /**
     * Parses the text into a JsonElement tree, then builds a selector with the whole path and
     * invokes it with the path's first key.
     */
    private static Option<? extends kotlinx.serialization.json.JsonElement> find(String json, String... path) {
        kotlinx.serialization.json.JsonElement tree = JSON.a(w1.a.b0.g.b_3, json);
        return new JsonPathSelector(tree, Arrays.asList(path)).invoke(path[0]);
    }

    @Test
    public void pathSelectorFindsValueOrGivesNone() {
        String tree = "{\"services\":{\"eventService\":{\"topic\":\"t\",\"n\":3,\"list\":[1]}},\"flag\":true}";
        assertEquals(new Some<>(new kotlinx.serialization.json.JsonLiteral("t")), find(tree, "services", "eventService", "topic"));
        assertEquals(new Some<>(new kotlinx.serialization.json.JsonLiteral(true)), find(tree, "flag"));
        Option<? extends kotlinx.serialization.json.JsonElement> object = find(tree, "services", "eventService");
        // An object is returned whole, and printing it keeps its key order in compact form.
        assertEquals("{\"topic\":\"t\",\"n\":3,\"list\":[1]}", ((Some<? extends kotlinx.serialization.json.JsonElement>) object).getT().toString());
        // a missing key, a step below a primitive or an array, or a tree that is no object give None
        assertEquals(None.INSTANCE, find(tree, "services", "missing", "topic"));
        // A step below a primitive finds nothing.
        assertEquals(None.INSTANCE, find(tree, "services", "eventService", "topic", "deeper"));
        // Arrays are not stepped into, even with an index-like key.
        assertEquals(None.INSTANCE, find(tree, "services", "eventService", "list", "0"));
        assertEquals(None.INSTANCE, find(tree, "nothing"));
        // A root that is an array or a string, rather than an object, gives None for any key.
        assertEquals(None.INSTANCE, find("[1,2]", "services"));
        assertEquals(None.INSTANCE, find("\"text\"", "services"));
    }
}
