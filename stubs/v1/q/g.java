// Stand-in for the Kotlin runtime's KProperty (marker for property references)
package v1.q;

public interface g<R> {
}
