// Stand-in for RxJava 2's Cancellable (cancel).
package u1.a.n;

public interface c extends io.reactivex.functions.Cancellable {
}
