// Stand-in for RxJava 2's Function (apply).
package u1.a.n;

public interface e<T, R> extends io.reactivex.functions.Function<T, R> {
}
