/*
 * Maps an open device session to a stream that executes the read command and a ping in turn. Both
 * go through a CommandExecutor bound to the session's serial connection and response stream, and
 * the round repeats without limit. Responses that pass StatusMatchPredicate are reduced to their
 * data, hex-encoded and handed to SerialNumberLogger, and errors go to ReaderErrorLogger. The
 * session is closed after the stream terminates, and subscription happens on the io scheduler.
 */
package app.usb;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.internal.operators.flowable.FlowableDoOnEach;
import io.reactivex.internal.operators.flowable.FlowableEmpty;
import io.reactivex.internal.operators.flowable.FlowableFilter;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.flowable.FlowableRepeat;
import io.reactivex.internal.operators.flowable.FlowableScalarXMap;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.schedulers.Schedulers;
import kotlin.reflect.KProperty1;

public final class DeviceCommandFlow<T, R> implements io.reactivex.functions.Function {
    public static final DeviceCommandFlow INSTANCE = new DeviceCommandFlow<>();

    @Override
    public Object apply(Object o) {
        BrpProtocol.DeviceSession device = (BrpProtocol.DeviceSession) o;
        Frames.CommandFrame readCommand = BrpProtocol.readCommand;
        // Two items do not form a scalar source, so the FlowableConcatMap branch below is the one
        // taken; the scalar branch would handle a single-command source.
        Flowable commands = Flowable.just(readCommand, BrpProtocol.BLE_OBJECT_SYS_BASE_CMD_PING);
        n1.d.b.i connection = device.serialDevice;
        Flowable<Frames.ResponseFrame> responses = device.responses;
        CommandExecutor executor = new CommandExecutor(connection, responses);
        CommandExecutorFunction exec = new CommandExecutorFunction(executor);
        FunctionMapper execMapper = new FunctionMapper(exec);
        // concatMap with a prefetch of 2
        ObjectHelper.requireNonNull(execMapper, "mapper is null");
        ObjectHelper.verifyPositive(2, "prefetch");
        Flowable executed;
        if (commands instanceof ScalarCallable) {
            Object single = ((ScalarCallable) commands).call();
            if (single == null) {
                executed = FlowableEmpty.INSTANCE;
            } else {
                executed = FlowableScalarXMap.scalarXMap(single, execMapper);
            }
        } else {
            // Commands execute one after another in source order, and ErrorMode.IMMEDIATE ends the
            // stream at the first error from any execution.
            executed = new FlowableConcatMap<>(commands, execMapper, 2, ErrorMode.IMMEDIATE);
        }
        StatusMatchPredicate statusFilter = StatusMatchPredicate.INSTANCE;
        ObjectHelper.requireNonNull(statusFilter, "predicate is null");
        FlowableFilter filtered = new FlowableFilter<>(executed, statusFilter);
        // Long.MAX_VALUE makes the repeat unbounded, so both commands are sent again each time the
        // filtered round completes. An error is not repeated and ends the stream.
        FlowableRepeat limited = new FlowableRepeat<>(filtered, Long.MAX_VALUE);
        KProperty1 dataProperty = ResponseDataProperty.INSTANCE;
        FunctionMapper dataMapper = new FunctionMapper(dataProperty);
        ObjectHelper.requireNonNull(dataMapper, "mapper is null");
        FlowableMap data = new FlowableMap<>(limited, dataMapper);
        HexEncoder hexEncoder = HexEncoder.INSTANCE;
        ObjectHelper.requireNonNull(hexEncoder, "mapper is null");
        Flowable hex = new FlowableMap<>(data, hexEncoder);
        SerialNumberLogger serialLogger = SerialNumberLogger.INSTANCE;
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // Argument position picks the FlowableDoOnEach hook: onNext here, onError in the next one,
        // and onAfterTerminate for the close step.
        Flowable logged = new FlowableDoOnEach<>(hex, serialLogger, emptyConsumer, emptyAction, emptyAction);
        ReaderErrorLogger errorLogger = ReaderErrorLogger.INSTANCE;
        Consumer<Object> nextConsumer = Functions.emptyConsumer();
        Action noAction = Functions.EMPTY_ACTION;
        Flowable errorsLogged = new FlowableDoOnEach<>(logged, nextConsumer, errorLogger, noAction, noAction);
        CloseRunnable close = new CloseRunnable(device);
        Consumer<Object> ignoredConsumer = Functions.emptyConsumer();
        // CloseRunnable runs after completion or an error reaches downstream; a cancel from the
        // subscriber does not trigger it.
        Flowable closing = new FlowableDoOnEach<>(errorsLogged, ignoredConsumer, ignoredConsumer, Functions.EMPTY_ACTION, close);
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // subscribe on the scheduler
        return new FlowableSubscribeOn<>(closing, scheduler, true);
    }
}
