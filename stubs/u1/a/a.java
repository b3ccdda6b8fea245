// Stand-in for RxJava 2's Flowable: a real io.reactivex.Flowable that plays the Publisher it is given.
package u1.a;

import io.reactivex.Flowable;
import java.util.concurrent.Callable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public class a<T> extends Flowable<T> {
    public static final int d_3 = Flowable.bufferSize();
    private final Publisher<T> source;

    public a(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(s);
    }

    public static <T> a<T> j(T first, T second) {
        return new a<>(Flowable.just(first, second));
    }

    public static <T> a<T> i(Callable<? extends T> supplier) {
        return new a<>(Flowable.<T>fromCallable(supplier));
    }

    // doOnEach: onNext, onError, onComplete, onAfterTerminate
    public final a<T> f(u1.a.n.d<? super T> onNext, u1.a.n.d<? super Throwable> onError, u1.a.n.a onComplete, u1.a.n.a onAfterTerminate) {
        return new a<>(doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).doAfterTerminate(onAfterTerminate));
    }

    public final a<T> h(u1.a.n.d<? super T> onNext) {
        return new a<>(doOnNext(onNext));
    }
}
