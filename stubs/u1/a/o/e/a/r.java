// Stand-in for RxJava 2's FlowableSkipWhile.
package u1.a.o.e.a;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public final class r<T> extends u1.a.a<T> {
    public r(Publisher<T> source, u1.a.n.f<? super T> predicate) {
        super(Flowable.fromPublisher(source).skipWhile(predicate));
    }
}
