// Stand-in for RxJava 2's FlowableEmpty; e is the shared instance.
package u1.a.o.e.a;

import io.reactivex.Flowable;

public final class d extends u1.a.a<Object> {
    public static final d e = new d();

    private d() {
        super(Flowable.empty());
    }
}
