// Stand-in for RxJava 2's ObservableFromCallable.
package u1.a.o.e.b;

import io.reactivex.Observable;
import java.util.concurrent.Callable;

public final class j<T> extends u1.a.c<T> {
    public j(Callable<? extends T> supplier) {
        super(Observable.<T>fromCallable(supplier));
    }
}
