// Stand-in for kotlinx.serialization's SealedClassSerializer: picks the subclass serializer by class
// when writing and by serial name when reading.
package w1.a;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class p<T> implements i<T> {
    private final q desc;
    private final KClass[] subclasses;
    private final i[] serializers;

    /**
     * baseClass is ignored here, and unlike kotlinx.serialization this stub does not reject arrays
     * of different lengths or subclasses sharing a serial name.
     */
    public p(String serialName, KClass baseClass, KClass[] subclasses, i[] serializers) {
        this.desc = new q(serialName, q.POLYMORPHIC);
        this.subclasses = subclasses;
        this.serializers = serializers;
    }

    @Override
    public q a() {
        return desc;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void e(h encoder, T value) {
        for (int k = 0; k < subclasses.length; k++) {
            if (JvmClassMappingKt.getJavaClass(subclasses[k]) == value.getClass()) {
                encoder.polyType(serializers[k].a().name);
                serializers[k].e(encoder, value);
                return;
            }
        }
        throw new IllegalArgumentException(value.getClass().getName() + " is not a registered subclass of " + desc.name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T d(d decoder) {
        String type = decoder.polyType();
        for (i serializer : serializers) {
            if (serializer.a().name.equals(type)) {
                return (T) serializer.d(decoder);
            }
        }
        throw new IllegalArgumentException("Unknown type '" + type + "' for " + desc.name);
    }
}
