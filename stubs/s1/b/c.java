// Stand-in for merged top-level helpers (serializer, USB device id and JSON path helpers)
package s1.b;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import arrow.core.Option;
import arrow.core.Some;

public final class c {
    private c() {
    }

    /** nullable: the serializer extended to null values, written and read as JSON null. */
    public static <T> w1.a.i<T> C0(w1.a.i<T> serializer) {
        return new w1.a.i<T>() {
            @Override
            public w1.a.q a() {
                // The descriptor is handed back unchanged, where kotlinx.serialization's nullable
                // serializer gives one marked nullable, with a question mark after its name.
                return serializer.a();
            }

            @Override
            public void e(w1.a.h encoder, T value) {
                if (value == null) {
                    encoder.value(null);
                } else {
                    serializer.e(encoder, value);
                }
            }

            @Override
            public T d(w1.a.d decoder) {
                Object raw = decoder.value();
                return raw == null || JSONObject.NULL.equals(raw) ? null : serializer.d(decoder);
            }
        };
    }

    /** Whether the vendor is listed with the product among its product ids. */
    public static boolean L(Map<Integer, int[]> supported, int vendorId, int productId) {
        int[] products = supported.get(vendorId);
        if (products != null) {
            for (int product : products) {
                if (product == productId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Updating an existing value is not supported by the generated serializers. */
    public static void O0(w1.a.i<?> serializer, w1.a.d decoder) {
        throw new IllegalStateException("Update is not supported for " + serializer.a().name);
    }

    /** The element reached from element by following the keys of path, or None when one is missing. */
    @SuppressWarnings("unchecked")
    public static Option<kotlinx.serialization.json.JsonElement> x0(kotlinx.serialization.json.JsonElement element, List<String> path) {
        if (path.isEmpty()) {
            return new Some<>(element);
        }
        return (Option<kotlinx.serialization.json.JsonElement>) new app.lifecycle.JsonPathSelector(element, path).invoke(path.get(0));
    }
}
