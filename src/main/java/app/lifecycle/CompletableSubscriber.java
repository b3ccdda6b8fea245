package app.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompletableSubscriber<T, R> implements io.reactivex.functions.Function {

    public CompletableSubscriber(Function1 handler) {
        this.handler = handler;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Rx hands over a Flowable (e.g. in retryWhen); fromPublisher gives it back as it is. A null source is rejected.
        io.reactivex.Flowable source = obj != null ? io.reactivex.Flowable.fromPublisher((org.reactivestreams.Publisher) obj) : null;
        if (source != null) {
            Function1 handler = this.handler;
            Object handlerOrNull = handler;
            // A null handler is passed to doOnNext unchanged; otherwise it is wrapped so that doOnNext gets a
            // Consumer.
            return source.doOnNext((io.reactivex.functions.Consumer) (handlerOrNull != null ? new ConsumerAdapter(handler) : handlerOrNull));
        }
        Intrinsics.checkNotNullParameter(source, "t");
        throw null;
    }

    public final Function1 handler;
}
