// Stand-in for kotlinx.serialization's JsonElement: an object (p) or a primitive, null or array (e).
package w1.a.b0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public interface f {
    /** This element as a JSON object; fails for any other element. */
    default p c() {
        if (this instanceof p) {
            return (p) this;
        }
        throw new IllegalArgumentException(this + " is not a JsonObject");
    }

    /** This element as an org.json value. */
    Object j();

    /** The element for an org.json value. */
    static f a(Object value) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, f> content = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                content.put(key, a(object.opt(key)));
            }
            return new p(content);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<f> items = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                items.add(a(array.opt(index)));
            }
            return new e(items);
        }
        return new e(value == null ? JSONObject.NULL : value);
    }
}
