// Stand-in for RxJava 2's Single: a real io.reactivex.Single that plays the source it is given.
package u1.a;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public class g<T> extends Single<T> {
    private final SingleSource<T> source;

    public g(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    // Single.create
    public static <T> g<T> b(j<T> onSubscribe) {
        return new g<>(Single.<T>create(e -> onSubscribe.a(new Emitter<>(e))));
    }

    private static final class Emitter<T> implements h<T> {
        private final SingleEmitter<T> e;

        Emitter(SingleEmitter<T> e) {
            this.e = e;
        }

        public void onSuccess(T t) { e.onSuccess(t); }
        public void onError(Throwable t) { e.onError(t); }
        public void setDisposable(Disposable d) { e.setDisposable(d); }
        public void setCancellable(Cancellable c) { e.setCancellable(c); }
        public boolean isDisposed() { return e.isDisposed(); }
        public boolean tryOnError(Throwable t) { return e.tryOnError(t); }
    }
}
