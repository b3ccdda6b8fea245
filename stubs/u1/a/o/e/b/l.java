// Stand-in for RxJava 2's ObservableFromPublisher (Flowable.toObservable).
package u1.a.o.e.b;

import io.reactivex.Observable;
import org.reactivestreams.Publisher;

public final class l<T> extends u1.a.c<T> {
    public l(Publisher<? extends T> source) {
        super(Observable.<T>fromPublisher(source));
    }
}
