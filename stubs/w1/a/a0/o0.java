// Stand-in for kotlinx.serialization's SerialClassDescImpl: a class descriptor whose elements are added in index order.
package w1.a.a0;

public final class o0 extends w1.a.q {
    /**
     * The serializer argument is ignored, where the library's descriptor keeps it to describe its
     * elements through the child serializers.
     */
    public o0(String serialName, p<?> serializer) {
        super(serialName, CLASS);
    }

    /** Adds the next element; whether it may be missing is decided by the model's own constructor. */
    public void h(String elementName, boolean optional) {
        names.add(elementName);
    }
}
