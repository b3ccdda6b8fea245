// Stand-in for RxJava 2's ScalarCallable: a source whose single value (or null for empty) call() gives at once.
package u1.a.o.c;

import java.util.concurrent.Callable;

public interface f<T> extends Callable<T> {
    @Override
    T call();
}
