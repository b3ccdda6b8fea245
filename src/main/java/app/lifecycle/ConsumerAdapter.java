package app.lifecycle;

public final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    public final v1.o.b.l action;

    public ConsumerAdapter(v1.o.b.l action) {
        this.action = action;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The action's result goes to v1.o.c.h.b and is then discarded.
        v1.o.c.h.b(this.action.c(obj), "invoke(...)");
    }
}
