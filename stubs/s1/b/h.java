// Stand-in for an Option type's Some (a present value)
package s1.b;

public final class h<T> extends g<T> {
    public final T a_4;

    public h(T value) {
        this.a_4 = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h && java.util.Objects.equals(a_4, ((h<?>) other).a_4);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a_4);
    }

    @Override
    public String toString() {
        return "Some(" + a_4 + ")";
    }
}
