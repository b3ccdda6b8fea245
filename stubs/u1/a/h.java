// Stand-in for RxJava 2's SingleEmitter; b is setCancellable.
package u1.a;

import io.reactivex.SingleEmitter;

public interface h<T> extends SingleEmitter<T> {
    default void b(u1.a.n.c cancellable) {
        setCancellable(cancellable);
    }
}
