// Stand-in for the Kotlin runtime's KProperty1 (a property read from a receiver; c reads it too)
package v1.q;

public interface f<T, R> extends g<R>, v1.o.b.l<T, R> {
    R get(T receiver);
}
