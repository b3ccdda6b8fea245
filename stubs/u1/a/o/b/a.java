// Stand-in for RxJava 2's Functions helpers: d the empty consumer, c_3 the empty action.
package u1.a.o.b;

public final class a {
    public static final u1.a.n.d<Object> d = v -> { };
    public static final u1.a.n.a c_3 = () -> { };
}
