// Stand-in for kotlinx.serialization's ReferenceArraySerializer: an array of elements, written as a list.
package w1.a.a0;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class n0<T> implements w1.a.i<T[]> {
    /**
     * This descriptor names no element descriptor, unlike the library's array descriptor, which
     * describes its elements through the element serializer's.
     */
    private static final w1.a.q DESC = new w1.a.q("kotlin.Array", w1.a.q.LIST);
    private final Class<?> elementClass;
    private final w1.a.i<T> elements;

    public n0(KClass elementClass, w1.a.i<T> elements) {
        this.elementClass = JvmClassMappingKt.getJavaClass(elementClass);
        this.elements = elements;
    }

    @Override
    public w1.a.q a() {
        return DESC;
    }

    @Override
    public void e(w1.a.h encoder, T[] array) {
        w1.a.c out = encoder.b(DESC);
        for (int index = 0; index < array.length; index++) {
            out.h(DESC, index, elements, array[index]);
        }
        out.c(DESC);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] d(w1.a.d decoder) {
        w1.a.b in = decoder.b(DESC);
        List<T> list = new ArrayList<>();
        for (int index; (index = in.l(DESC)) != -1; ) {
            list.add((T) in.i(DESC, index, elements));
        }
        in.c(DESC);
        return list.toArray((T[]) java.lang.reflect.Array.newInstance(elementClass, list.size()));
    }
}
