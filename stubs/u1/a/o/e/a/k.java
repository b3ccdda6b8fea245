// Stand-in for RxJava 2's FlowableRepeat (resubscribes up to times).
package u1.a.o.e.a;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public final class k<T> extends u1.a.a<T> {
    public k(Publisher<T> source, long times) {
        super(Flowable.fromPublisher(source).repeat(times));
    }
}
