// Stand-in for RxJava 2's Action (run).
package u1.a.n;

public interface a extends io.reactivex.functions.Action {
}
