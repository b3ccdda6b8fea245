// Stand-in for RxJava 2's FlowableMap.
package u1.a.o.e.a;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public final class i<T, R> extends u1.a.a<R> {
    public i(Publisher<T> source, u1.a.n.e<? super T, ? extends R> mapper) {
        super(Flowable.fromPublisher(source).map(mapper));
    }
}
