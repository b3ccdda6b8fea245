// Stand-in for RxJava 2's FlowableFilter.
package u1.a.o.e.a;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public final class e<T> extends u1.a.a<T> {
    public e(Publisher<T> source, u1.a.n.f<? super T> predicate) {
        super(Flowable.fromPublisher(source).filter(predicate));
    }
}
