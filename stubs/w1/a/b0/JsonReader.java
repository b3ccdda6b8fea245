// Part of the w1.a.b0 JSON stand-in: a decoder over one org.json value; a structure begun on it
// yields the indices of the object's known keys (class), of its entries (map) or of its items (list).
package w1.a.b0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import w1.a.i;
import w1.a.q;

final class JsonReader implements w1.a.d, w1.a.b {
    private final a format;
    private Object value;
    private q desc;
    private final List<String> keys = new ArrayList<>();
    private int position;
    private String skippedKey;

    JsonReader(a format, Object value) {
        this.format = format;
        this.value = value;
    }

    @Override
    public Object value() {
        return value;
    }

    @Override
    public w1.a.b b(q desc) {
        this.desc = desc;
        if (desc.kind == q.LIST) {
            value(JSONArray.class);
        } else {
            for (Iterator<String> it = value(JSONObject.class).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        }
        return this;
    }

    @Override
    public String polyType() {
        if (format.configuration.useArrayPolymorphism) {
            JSONArray pair = value(JSONArray.class);
            value = pair.opt(1);
            return pair.optString(0);
        }
        skippedKey = format.configuration.classDiscriminator;
        Object type = value(JSONObject.class).opt(skippedKey);
        if (type == null) {
            throw new IllegalArgumentException("Missing class discriminator '" + skippedKey + "' in " + value);
        }
        return String.valueOf(type);
    }

    @Override
    public int l(q desc) {
        if (desc.kind == q.LIST) {
            return position < ((JSONArray) value).length() ? position++ : -1;
        }
        if (desc.kind == q.MAP) {
            return position < 2 * keys.size() ? position++ : -1;
        }
        while (position < keys.size()) {
            String key = keys.get(position++);
            int index = desc.index(key);
            if (key.equals(skippedKey)) {
                continue;
            }
            if (index >= 0) {
                return index;
            }
            if (format.configuration.strictMode) {
                throw new IllegalArgumentException("Unknown key '" + key + "' in " + desc.name);
            }
        }
        return -1;
    }

    private Object at(int index) {
        if (desc.kind == q.LIST) {
            return ((JSONArray) value).opt(index);
        }
        if (desc.kind == q.MAP) {
            String key = keys.get(index / 2);
            // A map key is always read as the key's string, so reading it with t, w or j throws.
            // kotlinx.serialization's Json instead parses such keys from their quoted text.
            return index % 2 == 0 ? key : ((JSONObject) value).opt(key);
        }
        return ((JSONObject) value).opt(desc.name(index));
    }

    private JsonReader child(int index) {
        return new JsonReader(format, at(index));
    }

    @Override
    public void c(q desc) {
    }

    @Override
    public String p(q desc, int index) {
        return child(index).value(String.class);
    }

    @Override
    public boolean j(q desc, int index) {
        return child(index).value(Boolean.class);
    }

    @Override
    public long t(q desc, int index) {
        return child(index).value(Number.class).longValue();
    }

    @Override
    public double w(q desc, int index) {
        return child(index).value(Number.class).doubleValue();
    }

    @Override
    public Object i(q desc, int index, i serializer) {
        return serializer.d(child(index));
    }

    @Override
    public Object x(q desc, int index, i serializer, Object old) {
        return i(desc, index, serializer);
    }

    @Override
    public Object h(q desc, int index, i serializer) {
        return JSONObject.NULL.equals(at(index)) ? null : i(desc, index, serializer);
    }

    @Override
    public Object C(q desc, int index, i serializer, Object old) {
        return h(desc, index, serializer);
    }
}
