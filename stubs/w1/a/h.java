// Stand-in for kotlinx.serialization's Encoder: b begins a structure; value writes a primitive.
package w1.a;

public interface h {
    c b(q desc);

    void value(Object primitive);

    /** Announces the serial name of the subclass that a polymorphic serializer is about to write. */
    void polyType(String serialName);
}
