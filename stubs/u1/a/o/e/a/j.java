// Stand-in for RxJava 2's FlowableOnBackpressureError.
package u1.a.o.e.a;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureError;
import org.reactivestreams.Publisher;

public final class j<T> extends u1.a.a<T> {
    public j(Publisher<T> source) {
        super(new FlowableOnBackpressureError<>(Flowable.fromPublisher(source)));
    }
}
