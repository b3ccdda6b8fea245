// Stand-in for RxJava 2's scalar flat-map flowable: maps one known value to a Publisher and plays it.
package u1.a.o.e.a;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public final class o<T, R> extends u1.a.a<R> {
    public o(T value, u1.a.n.e<? super T, ? extends Publisher<? extends R>> mapper) {
        super(Flowable.just(value).flatMap(mapper));
    }
}
