// Stand-in for a StringBuilder helper (a builder started with a given text)
package n1.b.a.a;

public final class a {
    private a() {
    }

    public static StringBuilder d(String start) {
        return new StringBuilder(start);
    }
}
