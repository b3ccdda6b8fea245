// Stand-in for RxJava 2's ObservableTakeUntil (takeUntil another source).
package u1.a.o.e.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class y<T, U> extends u1.a.c<T> {
    public y(ObservableSource<T> source, ObservableSource<? extends U> other) {
        super(Observable.wrap(source).takeUntil(other));
    }
}
