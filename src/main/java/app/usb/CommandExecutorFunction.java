/*
 * Exposes CommandExecutor as a Kotlin function reference named exec, so it can be passed where a
 * Function1 over command frames is expected. Each call is forwarded to the wrapped executor.
 */
package app.usb;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;

public final class CommandExecutorFunction extends FunctionReference implements Function1 {
    public final CommandExecutor executor;

    public CommandExecutorFunction(CommandExecutor commandExecutor) {
        super(1);
        this.executor = commandExecutor;
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a CommandFrame fails the cast with ClassCastException before it
        // reaches the executor.
        return invoke((Frames.CommandFrame) p1);
    }

    public io.reactivex.Flowable<Frames.ResponseFrame> invoke(Frames.CommandFrame commandFrame) {
        // Null is rejected here by checkNotNullParameter throwing, so the executor's own null
        // check is never reached through this path.
        if (commandFrame != null) {
            return this.executor.invoke(commandFrame);
        }
        Intrinsics.checkNotNullParameter(commandFrame, "p1");
        throw null;
    }

    /**
     * getName, getOwner and getSignature return fixed metadata; getOwner reports no owner,
     * unlike the other wrappers here.
     */
    @Override
    public final String getName() {
        return "exec";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return null;
    }

    @Override
    public final String getSignature() {
        return "invoke(Lcom/dramelin/os/android/legacy/usb/BRP$CommandFrame;)Lio/reactivex/Flowable;";
    }
}
