package app.lifecycle;

public final class CompletableSubscriber<T, R> implements u1.a.n.e {

    public CompletableSubscriber(v1.o.b.l handler) {
        this.handler = handler;
    }

    @Override // u1.a.n.e
    public Object apply(Object obj) {
        u1.a.a source = (u1.a.a) obj;
        // A null source is rejected.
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
