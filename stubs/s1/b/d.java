// Stand-in for an Option type's None (no value; a is the only instance, usable as any Option type)
package s1.b;

@SuppressWarnings("rawtypes")
public final class d extends g {
    public static final d a = new d();

    private d() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
