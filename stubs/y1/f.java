// Stand-in for OkHttp's Call interface (implemented by a0).
package y1;

/**
 * Declares no methods, unlike OkHttp's Call with execute, enqueue and cancel.
 */
public interface f {
}
