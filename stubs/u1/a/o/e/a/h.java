// Stand-in for RxJava 2's FlowableFromObservable (no backpressure of its own).
package u1.a.o.e.a;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class h<T> extends u1.a.a<T> {
    public h(ObservableSource<T> source) {
        super(Observable.wrap(source).toFlowable(BackpressureStrategy.MISSING));
    }
}
