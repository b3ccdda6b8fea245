// Stand-in for the Kotlin runtime's Lazy (a value computed on first use)
package v1;

public interface b<T> {
    T getValue();
}
