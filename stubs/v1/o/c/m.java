// Stand-in for the Kotlin runtime's PropertyReference1 (reference to a property of a receiver)
package v1.o.c;

public abstract class m implements v1.q.f<Object, Object> {
    public abstract Object get(Object receiver);

    @Override
    public Object c(Object receiver) {
        return get(receiver);
    }

    /** Name of the property. */
    public abstract String g();

    /** Class declaring the property. */
    public abstract v1.q.c h();

    /** JVM signature of the property's getter. */
    public abstract String j();
}
