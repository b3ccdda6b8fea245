// Stand-in for merged top-level helpers (Option/Either, collections, serializer and JSON path helpers)
package s1.b;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

public final class c {
    private c() {
    }

    /** nullable: the serializer extended to null values, written and read as JSON null. */
    public static <T> w1.a.i<T> C0(w1.a.i<T> serializer) {
        return new w1.a.i<T>() {
            @Override
            public w1.a.q a() {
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

    /** filterOrOther: a Right whose value fails the predicate becomes Left(other(value)). */
    @SuppressWarnings("unchecked")
    public static <L, R> a<L, R> N(a<L, R> either, Function1<? super R, Boolean> predicate, Function1<? super R, ? extends L> other) {
        if (either instanceof a.b) {
            R value = ((a.b<L, R>) either).a_4;
            return predicate.invoke(value) ? either : new a.a_2<>(other.invoke(value));
        }
        return either;
    }

    /** Updating an existing value is not supported by the generated serializers. */
    public static void O0(w1.a.i<?> serializer, w1.a.d decoder) {
        throw new IllegalStateException("Update is not supported for " + serializer.a().name);
    }

    /** toOption: Some for a value, None for null. */
    @SuppressWarnings("unchecked")
    public static <T> g<T> t1(T value) {
        return value != null ? new h<>(value) : d.a;
    }

    /** The element reached from element by following the keys of path, or None when one is missing. */
    @SuppressWarnings("unchecked")
    public static g<kotlinx.serialization.json.JsonElement> x0(kotlinx.serialization.json.JsonElement element, List<String> path) {
        if (path.isEmpty()) {
            return new h<>(element);
        }
        return (g<kotlinx.serialization.json.JsonElement>) new app.lifecycle.JsonPathSelector(element, path).invoke(path.get(0));
    }
}
