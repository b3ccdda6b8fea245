// Stand-in for the Kotlin runtime's Function0 (function of no argument)
package v1.o.b;

public interface a<R> {
    R invoke();
}
