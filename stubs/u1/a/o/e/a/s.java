// Stand-in for RxJava 2's FlowableSubscribeOn.
package u1.a.o.e.a;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public final class s<T> extends u1.a.a<T> {
    public s(Publisher<T> source, u1.a.f scheduler, boolean nonScheduledRequests) {
        super(Flowable.fromPublisher(source).subscribeOn(scheduler, nonScheduledRequests));
    }
}
