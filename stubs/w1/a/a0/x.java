// Stand-in for kotlinx.serialization's LinkedHashMapSerializer: entries are elements 2k (key) and 2k+1 (value).
package w1.a.a0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class x<K, V> implements w1.a.i<Map<K, V>> {
    private static final w1.a.q DESC = new w1.a.q("kotlin.collections.LinkedHashMap", w1.a.q.MAP);
    private final w1.a.i<K> keys;
    private final w1.a.i<V> values;

    public x(w1.a.i<K> keys, w1.a.i<V> values) {
        this.keys = keys;
        this.values = values;
    }

    @Override
    public w1.a.q a() {
        return DESC;
    }

    @Override
    public void e(w1.a.h encoder, Map<K, V> map) {
        w1.a.c out = encoder.b(DESC);
        int index = 0;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            out.h(DESC, index++, keys, entry.getKey());
            out.h(DESC, index++, values, entry.getValue());
        }
        out.c(DESC);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<K, V> d(w1.a.d decoder) {
        w1.a.b in = decoder.b(DESC);
        Map<K, V> map = new LinkedHashMap<>();
        for (int index; (index = in.l(DESC)) != -1; ) {
            K key = (K) in.i(DESC, index, keys);
            // Unlike the library, this does not check that the index returned for the value is the
            // one right after the key's.
            map.put(key, (V) in.i(DESC, in.l(DESC), values));
        }
        in.c(DESC);
        return map;
    }
}
