// Stand-in for RxJava 2's Predicate (test).
package u1.a.n;

public interface f<T> extends io.reactivex.functions.Predicate<T> {
}
