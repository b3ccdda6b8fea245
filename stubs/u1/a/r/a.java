// Stand-in for RxJava 2's Schedulers: a_4 computation, b_3 io.
package u1.a.r;

import io.reactivex.schedulers.Schedulers;

public final class a {
    public static final u1.a.f a_4 = new u1.a.f(Schedulers::computation);
    public static final u1.a.f b_3 = new u1.a.f(Schedulers::io);
}
