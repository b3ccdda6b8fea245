// Stand-in for RxJava 2's ObservableInterval.
package u1.a.o.e.b;

import io.reactivex.Observable;
import java.util.concurrent.TimeUnit;

public final class n extends u1.a.c<Long> {
    public n(long initialDelay, long period, TimeUnit unit, u1.a.f scheduler) {
        super(Observable.interval(initialDelay, period, unit, scheduler));
    }
}
