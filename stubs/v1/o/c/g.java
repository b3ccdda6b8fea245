// Stand-in for the Kotlin runtime's FunctionReference (a method reference, optionally bound to receiver e)
package v1.o.c;

public abstract class g {
    public final Object e;

    public g(int arity) {
        this(arity, null);
    }

    public g(int arity, Object receiver) {
        this.e = receiver;
    }

    /** Name of the referenced method. */
    public abstract String g();

    /** Class declaring the referenced method. */
    public abstract v1.q.c h();

    /** JVM signature of the referenced method. */
    public abstract String j();
}
