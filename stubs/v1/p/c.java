// Stand-in for the Kotlin runtime's IntRange (a .. b, both ends included)
package v1.p;

public final class c {
    public final int a;
    public final int b;

    public c(int first, int last) {
        this.a = first;
        this.b = last;
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
