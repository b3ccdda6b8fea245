// Stand-in for the Kotlin runtime's collection helpers (CollectionsKt / ArraysKt / MapsKt)
package v1.j;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class f {
    private f() {
    }

    /** drop: all but the first n elements. */
    public static <T> List<T> e(Iterable<? extends T> items, int n) {
        List<T> all = u(items);
        return new ArrayList<>(all.subList(Math.min(n, all.size()), all.size()));
    }

    /** mapOf: a map keeping the pairs' order; a later pair wins over an earlier one with the same key. */
    public static <K, V> Map<K, V> k(v1.d<? extends K, ? extends V>[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (v1.d<? extends K, ? extends V> pair : pairs) {
            map.put(pair.d, pair.e);
        }
        return map;
    }

    /** plus: the bytes of first followed by those of second. */
    public static byte[] m(byte[] first, byte[] second) {
        byte[] result = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /** toList: a read-only copy. */
    public static <T> List<T> r(Iterable<? extends T> items) {
        return Collections.unmodifiableList(u(items));
    }

    /** toMutableList: a new modifiable copy. */
    public static <T> List<T> u(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
