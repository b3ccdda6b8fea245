package app.usb;

public final class CancelAction implements io.reactivex.functions.Cancellable {
    public final v1.o.b.a action;

    public CancelAction(v1.o.b.a action) {
        this.action = action;
    }

    /**
     * Runs the wrapped action on cancel; its result is discarded after the check.
     */
    @Override
    public final void cancel() {
        v1.o.c.h.b(this.action.invoke(), "invoke(...)");
    }
}
