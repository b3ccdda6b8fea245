// Stand-in for the Kotlin runtime's Unit
package v1;

public final class i {
    public static final i a = new i();

    private i() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
