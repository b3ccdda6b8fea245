package app.usb;

/**
 * Passes frames straight to the executor; a null frame throws before the executor is reached.
 */
public final class CommandExecutorFunction extends v1.o.c.g implements v1.o.b.l<Frames.CommandFrame, io.reactivex.Flowable<Frames.ResponseFrame>> {
    public final CommandExecutor executor;

    public CommandExecutorFunction(CommandExecutor commandExecutor) {
        super(1);
        this.executor = commandExecutor;
    }

    @Override
    public io.reactivex.Flowable<Frames.ResponseFrame> c(Frames.CommandFrame commandFrame) {
        if (commandFrame != null) {
            return this.executor.c(commandFrame);
        }
        v1.o.c.h.f("p1");
        throw null;
    }

    /**
     * g, h and j return fixed metadata strings; h reports no owner, unlike the other wrappers
     * here.
     */
    @Override
    public final String g() {
        return "exec";
    }

    @Override
    public final v1.q.c h() {
        return null;
    }

    @Override
    public final String j() {
        return "invoke(Lcom/dramelin/os/android/legacy/usb/BRP$CommandFrame;)Lio/reactivex/Flowable;";
    }
}
