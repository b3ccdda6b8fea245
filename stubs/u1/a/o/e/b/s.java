// Stand-in for RxJava 2's ObservableOnErrorNext (onErrorResumeNext with a function).
package u1.a.o.e.b;

import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.ObservableOnErrorNext;

public final class s<T> extends u1.a.c<T> {
    public s(ObservableSource<T> source, u1.a.n.e<? super Throwable, ? extends ObservableSource<? extends T>> next, boolean allowFatal) {
        super(new ObservableOnErrorNext<>(source, next, allowFatal));
    }
}
