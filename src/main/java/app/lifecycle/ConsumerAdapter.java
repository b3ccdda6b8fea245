package app.lifecycle;

public final class ConsumerAdapter implements u1.a.n.d {
    public final v1.o.b.l action;

    public ConsumerAdapter(v1.o.b.l action) {
        this.action = action;
    }

    @Override // u1.a.n.d
    public final void accept(Object obj) {
        // The action's result goes to v1.o.c.h.b and is then discarded.
        v1.o.c.h.b(this.action.c(obj), "invoke(...)");
    }
}
