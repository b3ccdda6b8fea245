// Stand-in for RxJava 2's Observable: a real io.reactivex.Observable that plays the source it is given.
package u1.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class c<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public c(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public static <T> c<T> h() {
        return new c<>(Observable.<T>empty());
    }

    public static <T> c<T> l(T item) {
        return new c<>(Observable.just(item));
    }

    public final c<T> g(u1.a.n.d<? super T> onNext) {
        return new c<>(doOnNext(onNext));
    }

    public final c<T> i(u1.a.n.f<? super T> predicate) {
        return new c<>(filter(predicate));
    }

    public final <R> c<R> m(u1.a.n.e<? super T, ? extends R> mapper) {
        return new c<>(map(mapper));
    }
}
