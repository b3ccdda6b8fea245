// Stand-in for RxJava 2's ObservableConcatMap (concatMap with prefetch).
package u1.a.o.e.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class b<T, R> extends u1.a.c<R> {
    public b(ObservableSource<T> source, u1.a.n.e<? super T, ? extends ObservableSource<? extends R>> mapper, int prefetch, u1.a.o.j.c errorMode) {
        super(Observable.wrap(source).concatMap(mapper, prefetch));
    }
}
