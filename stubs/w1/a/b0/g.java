// Stand-in for kotlinx.serialization's JsonElementSerializer: any JSON value as a tree of the real
// kotlinx.serialization.json elements (JsonObject, JsonArray, JsonLiteral, JsonNull).
package w1.a.b0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

public final class g implements w1.a.i<JsonElement> {
    public static final g b_3 = new g();
    private static final w1.a.q DESC = new w1.a.q("kotlinx.serialization.json.JsonElement", w1.a.q.PRIMITIVE);

    @Override
    public w1.a.q a() {
        return DESC;
    }

    @Override
    public void e(w1.a.h encoder, JsonElement value) {
        // Accepts any encoder, and d below accepts any decoder, where the library throws unless
        // they belong to its Json format.
        encoder.value(toOrgJson(value));
    }

    @Override
    public JsonElement d(w1.a.d decoder) {
        return fromOrgJson(decoder.value());
    }

    /** The element as an org.json value. */
    static Object toOrgJson(JsonElement element) {
        if (element instanceof JsonObject) {
            JSONObject object = new JSONObject();
            ((JsonObject) element).getContent().forEach((key, value) -> JsonWriter.put(object, key, toOrgJson(value)));
            return object;
        }
        if (element instanceof JsonArray) {
            JSONArray array = new JSONArray();
            for (JsonElement item : ((JsonArray) element).getContent()) {
                array.put(toOrgJson(item));
            }
            return array;
        }
        if (element instanceof JsonLiteral) {
            return ((JsonLiteral) element).getBody();
        }
        return JSONObject.NULL;
    }

    /** The element for an org.json value. */
    static JsonElement fromOrgJson(Object value) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, JsonElement> content = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                content.put(key, fromOrgJson(object.opt(key)));
            }
            return new JsonObject(content);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<JsonElement> items = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                items.add(fromOrgJson(array.opt(index)));
            }
            return new JsonArray(items);
        }
        if (value instanceof Boolean) {
            return new JsonLiteral((Boolean) value);
        }
        if (value instanceof Number) {
            return new JsonLiteral((Number) value);
        }
        if (value instanceof String) {
            return new JsonLiteral((String) value);
        }
        return JsonNull.INSTANCE;
    }
}
