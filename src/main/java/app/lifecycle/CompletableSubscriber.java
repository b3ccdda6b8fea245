package app.lifecycle;

public final class CompletableSubscriber<T, R> implements io.reactivex.functions.Function {

    public CompletableSubscriber(v1.o.b.l handler) {
        this.handler = handler;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Rx hands over a Flowable (e.g. in retryWhen); fromPublisher gives it back as it is. A null source is rejected.
        io.reactivex.Flowable source = obj != null ? io.reactivex.Flowable.fromPublisher((org.reactivestreams.Publisher) obj) : null;
        if (source != null) {
            v1.o.b.l handler = this.handler;
            Object handlerOrNull = handler;
            // A null handler is passed to doOnNext unchanged; otherwise it is wrapped so that doOnNext gets a
            // Consumer.
            return source.doOnNext((io.reactivex.functions.Consumer) (handlerOrNull != null ? new ConsumerAdapter(handler) : handlerOrNull));
        }
        v1.o.c.h.f("t");
        throw null;
    }

    public final v1.o.b.l handler;
}
