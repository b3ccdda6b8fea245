// Stand-in for RxJava 2's Scheduler: a real io.reactivex.Scheduler handing on to the one its supplier gives
// at each call (so RxJavaPlugins' scheduler handlers apply, as with Schedulers.computation()).
package u1.a;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public class f extends Scheduler {
    private final Supplier<Scheduler> real;

    public f(Supplier<Scheduler> real) {
        this.real = real;
    }

    @Override
    public Worker createWorker() {
        return real.get().createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return real.get().now(unit);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return real.get().scheduleDirect(run, delay, unit);
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return real.get().schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }
}
