// Stand-in for RxJava 2's FlowableConcatMap (concatMap with prefetch).
package u1.a.o.e.a;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public final class b<T, R> extends u1.a.a<R> {
    public b(Publisher<T> source, u1.a.n.e<? super T, ? extends Publisher<? extends R>> mapper, int prefetch, u1.a.o.j.c errorMode) {
        super(Flowable.fromPublisher(source).concatMap(mapper, prefetch));
    }
}
