// Stand-in for the Kotlin runtime's DefaultConstructorMarker (never instantiated; callers pass null)
package v1.o.c;

public final class f {
    private f() {
    }
}
