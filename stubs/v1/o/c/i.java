// Stand-in for the Kotlin runtime's Lambda (base of lambda classes, built with their arity)
package v1.o.c;

public abstract class i {
    public i(int arity) {
    }
}
