// Stand-in for the Kotlin runtime's Pair
package v1;

public final class d<A, B> {
    public final A d;
    public final B e;

    public d(A first, B second) {
        this.d = first;
        this.e = second;
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
