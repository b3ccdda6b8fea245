// Stand-in for RxJava 2's Subject: an Observable that is also an Observer; c is onNext, b is onComplete.
package u1.a.s;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public abstract class c<T> extends u1.a.c<T> implements Observer<T> {
    protected c(ObservableSource<T> source) {
        super(source);
    }

    public final void c(T value) {
        onNext(value);
    }

    public final void b() {
        onComplete();
    }
}
