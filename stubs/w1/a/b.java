// Stand-in for kotlinx.serialization's CompositeDecoder: l gives the next element index (-1 at the end).
package w1.a;

public interface b {
    int l(q desc);

    /** Ends the structure. */
    void c(q desc);

    String p(q desc, int index);

    boolean j(q desc, int index);

    long t(q desc, int index);

    double w(q desc, int index);

    Object i(q desc, int index, i serializer);

    /** Repeated element: the new value replaces old. */
    Object x(q desc, int index, i serializer, Object old);

    /** Nullable element: JSON null gives null. */
    Object h(q desc, int index, i serializer);

    Object C(q desc, int index, i serializer, Object old);
}
