// Stand-in for RxJava 2's Consumer (accept).
package u1.a.n;

public interface d<T> extends io.reactivex.functions.Consumer<T> {
}
