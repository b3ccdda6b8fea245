// Stand-in for RxJava 2's scalar flat-map observable: maps one known value to a source and plays it.
package u1.a.o.e.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class v<T, R> extends u1.a.c<R> {
    public v(T value, u1.a.n.e<? super T, ? extends ObservableSource<? extends R>> mapper) {
        super(Observable.just(value).flatMap(mapper));
    }
}
