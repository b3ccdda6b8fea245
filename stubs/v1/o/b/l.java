// Stand-in for the Kotlin runtime's Function1 (function of one argument; c is its invoke)
package v1.o.b;

public interface l<P, R> {
    R c(P p);
}
