/*
 * Turns one command frame into a stream that holds its reply. The frame's bytes go to
 * serialDevice's k right away, and the returned Flowable is a view over the shared response
 * stream. Every response first passes the command-code and status check, then frames carrying a
 * status are skipped, and the first status-less frame ends the stream.
 */
package app.usb;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableDoOnEach;
import io.reactivex.internal.operators.flowable.FlowableSkipWhile;
import io.reactivex.internal.operators.flowable.FlowableTake;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sends one command frame and returns the first matching response without a status byte.
 */
public final class CommandExecutor extends Lambda<Flowable<Frames.ResponseFrame>> implements Function1<Frames.CommandFrame, Flowable<Frames.ResponseFrame>> {

    public final n1.d.b.i serialDevice;
    public final Flowable responses;

    @Override
    public final Flowable<Frames.ResponseFrame> invoke(final Frames.CommandFrame cmd) {
        if (cmd == null) {
            Intrinsics.checkNotNullParameter(cmd, "command");
            throw null;
        }
        BrpProtocol.LOGGER.debug("write: cmd={}", cmd);
        // The command is written as soon as invoke() runs, before anyone subscribes to the returned
        // responses.
        this.serialDevice.k(cmd.toBytes());
        Flowable responses = this.responses;
        // Runs for every frame, including frames that are later skipped. A frame whose command
        // code differs makes this throw, which ends the returned stream with that error.
        Consumer statusCheck = new Consumer() {
            @Override
            public void accept(Object o) {
                Frames.ResponseFrame it = (Frames.ResponseFrame) o;
                if (it.cmdCode != cmd.cmdCode) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Command code ");
                    sb.append(cmd.cmdCode);
                    sb.append(" doesn't match response code ");
                    sb.append(it.cmdCode);
                    sb.append('.');
                    throw new RuntimeException(sb.toString());
                }
                // only statuses 3 and 1 re-send the read command
                Byte status = it.status;
                // Example: a status 3 frame is logged, readCommand is sent again and the frame is
                // then skipped; this repeats until a frame with no status arrives. A frame with
                // any other status is skipped without a resend.
                if (status == null || status.byteValue() != 3) {
                    if (status == null || status.byteValue() != 1) {
                        return;
                    }
                }
                String formatted = String.format("Ox%02X", Arrays.copyOf(new Object[]{it.status}, 1));
                Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
                BrpProtocol.LOGGER.debug("Received status {}. Restarting flow.", formatted);
                CommandExecutor.this.serialDevice.k(BrpProtocol.readCommand.toBytes());
            }
        };
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // The consumer and actions are empty, so errors, completion and cancellation pass through
        // unchanged; only onNext is hooked.
        Flowable checked = new FlowableDoOnEach<>(responses, statusCheck, emptyConsumer, emptyAction, emptyAction);
        // Frames with a status byte are skipped up to the first status-less frame, the only one
        // taken.
        PredicateAdapter predicate = new PredicateAdapter(new NotPredicate(NullStatusCheck.INSTANCE));
        ObjectHelper.requireNonNull(predicate, "predicate is null");
        FlowableSkipWhile filtered = new FlowableSkipWhile<>(checked, predicate);
        // take(1) completes the stream and cancels upstream after the first status-less frame. If
        // responses complete first, the returned stream completes without an item.
        FlowableTake firstResponse = new FlowableTake<>(filtered, 1L);
        Intrinsics.checkNotNullExpressionValue(firstResponse, "responses\n        .doOnN\u2026atus()))\n        .take(1)");
        return firstResponse;
    }

    /**
     * serialDevice and responses are stored unchecked and shared by every invoke call on this
     * executor.
     */
    public CommandExecutor(n1.d.b.i serialDevice, Flowable responses) {
        super(1);
        this.serialDevice = serialDevice;
        this.responses = responses;
    }
}
