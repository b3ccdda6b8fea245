// Stand-in for the Kotlin runtime's Intrinsics (null checks and equality)
package v1.o.c;

public final class h {
    private h() {
    }

    public static boolean a(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** Checks that a value coming from Java code is not null; expression names the source. */
    public static void b(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void e() {
        throw new NullPointerException();
    }

    /** A non-null parameter arrived as null. */
    public static void f(String parameter) {
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameter);
    }

    /** A lateinit property was read before it was set. */
    public static void g(String property) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }
}
