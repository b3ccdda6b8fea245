// Stand-in for RxJava 2's FlowableSwitchMap.
package u1.a.o.e.a;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public final class t<T, R> extends u1.a.a<R> {
    public t(Publisher<T> source, u1.a.n.e<? super T, ? extends Publisher<? extends R>> mapper, int bufferSize, boolean delayErrors) {
        super(delayErrors ? Flowable.fromPublisher(source).switchMapDelayError(mapper, bufferSize)
                : Flowable.fromPublisher(source).switchMap(mapper, bufferSize));
    }
}
