// Stand-in for kotlinx.serialization's JsonObject: a read-only map of keys to elements.
package w1.a.b0;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class p extends AbstractMap<String, f> implements f {
    private final Map<String, f> content;

    public p(Map<String, f> content) {
        this.content = content;
    }

    @Override
    public Set<Entry<String, f>> entrySet() {
        return content.entrySet();
    }

    @Override
    public f get(Object key) {
        return content.get(key);
    }

    @Override
    public Object j() {
        JSONObject object = new JSONObject();
        content.forEach((key, value) -> JsonWriter.put(object, key, value.j()));
        return object;
    }

    @Override
    public String toString() {
        return j().toString();
    }
}
