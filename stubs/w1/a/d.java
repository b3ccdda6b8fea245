// Stand-in for kotlinx.serialization's Decoder: b begins a structure; value reads a primitive.
package w1.a;

public interface d {
    b b(q desc);

    Object value();

    /** Reads the serial name of the subclass that follows, for a polymorphic serializer. */
    String polyType();

    /** The primitive value as type, or an error naming what was found instead. */
    default <T> T value(Class<T> type) {
        Object v = value();
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        throw new IllegalArgumentException("Expected " + type.getSimpleName() + " but found " + v);
    }
}
