// Stand-in for RxJava 2's FlowableTake.
package u1.a.o.e.a;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public final class u<T> extends u1.a.a<T> {
    public u(Publisher<T> source, long limit) {
        super(Flowable.fromPublisher(source).take(limit));
    }
}
