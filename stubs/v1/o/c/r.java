// Stand-in for the Kotlin runtime's Reflection (class and property references)
package v1.o.c;

public final class r {
    private r() {
    }

    private record KClass(Class<?> a) implements v1.q.b {
    }

    public static v1.q.b a(Class<?> cls) {
        return new KClass(cls);
    }

    public static v1.q.f<Object, Object> c(m property) {
        return property;
    }
}
