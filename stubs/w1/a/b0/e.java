// Stand-in for kotlinx.serialization's JsonPrimitive, JsonNull and JsonArray in one element class.
package w1.a.b0;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public final class e implements f {
    /** A String, Boolean, Number, JSONObject.NULL, or a List of elements for an array. */
    public final Object value;

    public e(Object value) {
        this.value = value;
    }

    @Override
    public Object j() {
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(((f) item).j());
            }
            return array;
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e && Objects.equals(value, ((e) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        String single = new JSONArray().put(j()).toString();
        return single.substring(1, single.length() - 1);
    }
}
