// Stand-in for kotlinx.serialization's Json format: b writes a value as JSON text, a reads it back.
// The text is printed and parsed by org.json.
package w1.a.b0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class a {
    public final d configuration;

    /** The serializers module is not supported; bit 0 of defaults set means the default configuration. */
    public a(d configuration, Object module, int defaults) {
        this.configuration = (defaults & 1) != 0 ? d.l : configuration;
    }

    @SuppressWarnings("unchecked")
    public String b(w1.a.i serializer, Object value) {
        JsonWriter writer = new JsonWriter(this);
        serializer.e(writer, value);
        Object out = writer.out;
        try {
            if (out instanceof JSONObject) {
                JSONObject object = (JSONObject) out;
                // The indent here is a count of spaces taken from indent's length, so a tab indent
                // prints as one space. kotlinx.serialization's Json repeats the indent string
                // itself.
                return configuration.prettyPrint ? object.toString(configuration.indent.length()) : object.toString();
            }
            if (out instanceof JSONArray) {
                JSONArray array = (JSONArray) out;
                return configuration.prettyPrint ? array.toString(configuration.indent.length()) : array.toString();
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        String single = new JSONArray().put(out).toString();
        return single.substring(1, single.length() - 1);
    }

    /** The value that deserializer reads from text, typed as the caller's variable. */
    @SuppressWarnings("unchecked")
    public <T> T a(w1.a.i<?> deserializer, String text) {
        JSONTokener tokener = new JSONTokener(text);
        Object value;
        try {
            value = tokener.nextValue();
            if (tokener.nextClean() != 0) {
                throw new IllegalArgumentException("Unexpected text after the JSON value: " + text);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return (T) deserializer.d(new JsonReader(this, value));
    }
}
