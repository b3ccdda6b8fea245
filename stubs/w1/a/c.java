// Stand-in for kotlinx.serialization's CompositeEncoder: writes the elements of a structure by index.
package w1.a;

public interface c {
    /** Ends the structure. */
    void c(q desc);

    void l(q desc, int index, String value);

    void i(q desc, int index, boolean value);

    void t(q desc, int index, long value);

    void w(q desc, int index, double value);

    void h(q desc, int index, i serializer, Object value);

    /** Nullable element: null is written as JSON null. */
    void j(q desc, int index, i serializer, Object value);

    /** Whether an element equal to its default value is written anyway. */
    boolean x(q desc, int index);
}
