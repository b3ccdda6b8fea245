package app.lifecycle;

public final class CompletableSubscriber<T, R> implements u1.a.n.e {

    public CompletableSubscriber(v1.o.b.l handler) {
        this.handler = handler;
    }

    @Override // u1.a.n.e
    public Object apply(Object obj) {
        // Rx hands over a plain Flowable (e.g. in retryWhen); it is wrapped to reach h. A null source is rejected.
        u1.a.a source = obj != null ? new u1.a.a<>((org.reactivestreams.Publisher) obj) : null;
        if (source != null) {
            v1.o.b.l handler = this.handler;
            Object handlerOrNull = handler;
            // A null handler is passed to h unchanged; otherwise it is wrapped so that h gets a
            // u1.a.n.d.
            return source.h((u1.a.n.d) (handlerOrNull != null ? new ConsumerAdapter(handler) : handlerOrNull));
        }
        v1.o.c.h.f("t");
        throw null;
    }

    public final v1.o.b.l handler;
}
