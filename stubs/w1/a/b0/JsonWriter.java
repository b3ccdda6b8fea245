// Part of the w1.a.b0 JSON stand-in: an encoder that builds one org.json value (out); a structure
// begun on it is written into a JSONObject (class, map) or a JSONArray (list).
package w1.a.b0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import w1.a.i;
import w1.a.q;

final class JsonWriter implements w1.a.h, w1.a.c {
    private final a format;
    Object out;
    private q desc;
    private String mapKey;
    private String polyType;

    JsonWriter(a format) {
        this.format = format;
    }

    static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public w1.a.c b(q desc) {
        this.desc = desc;
        out = desc.kind == q.LIST ? new JSONArray() : new JSONObject();
        if (polyType != null && !format.configuration.useArrayPolymorphism) {
            put((JSONObject) out, format.configuration.classDiscriminator, polyType);
        }
        return this;
    }

    @Override
    public void value(Object primitive) {
        out = primitive == null ? JSONObject.NULL : primitive;
    }

    @Override
    public void polyType(String serialName) {
        polyType = serialName;
    }

    private void element(int index, Object value) {
        if (desc.kind == q.LIST) {
            ((JSONArray) out).put(value == null ? JSONObject.NULL : value);
        } else if (desc.kind == q.MAP && index % 2 == 0) {
            mapKey = String.valueOf(value);
        } else {
            put((JSONObject) out, desc.kind == q.MAP ? mapKey : desc.name(index), value);
        }
    }

    @Override
    public void c(q desc) {
        if (polyType != null && format.configuration.useArrayPolymorphism) {
            out = new JSONArray().put(polyType).put(out);
        }
    }

    @Override
    public void l(q desc, int index, String value) {
        element(index, value);
    }

    @Override
    public void i(q desc, int index, boolean value) {
        element(index, value);
    }

    @Override
    public void t(q desc, int index, long value) {
        element(index, value);
    }

    @Override
    public void w(q desc, int index, double value) {
        element(index, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void h(q desc, int index, i serializer, Object value) {
        JsonWriter child = new JsonWriter(format);
        serializer.e(child, value);
        element(index, child.out);
    }

    @Override
    public void j(q desc, int index, i serializer, Object value) {
        if (value == null) {
            element(index, null);
        } else {
            h(desc, index, serializer, value);
        }
    }

    @Override
    public boolean x(q desc, int index) {
        return format.configuration.encodeDefaults;
    }
}
