package app.usb;

/**
 * Turns a device session into a stream of hex strings built from the response data of the read and
 * ping commands.
 */
public final class DeviceCommandFlow<T, R> implements u1.a.n.e {
    public static final DeviceCommandFlow INSTANCE = new DeviceCommandFlow<>();

    @Override
    public Object apply(Object o) {
        BrpProtocol.DeviceSession device = (BrpProtocol.DeviceSession) o;
        Frames.CommandFrame readCommand = BrpProtocol.readCommand;
        // Commands run one at a time in this order: read first, then ping.
        u1.a.a commands = u1.a.a.j(readCommand, BrpProtocol.BLE_OBJECT_SYS_BASE_CMD_PING);
        n1.d.b.i connection = device.serialDevice;
        u1.a.a<Frames.ResponseFrame> responses = device.responses;
        CommandExecutor executor = new CommandExecutor(connection, responses);
        CommandExecutorFunction exec = new CommandExecutorFunction(executor);
        FunctionMapper execMapper = new FunctionMapper(exec);
        // concatMap with a prefetch of 2
        u1.a.o.b.b.a(execMapper, "mapper is null");
        u1.a.o.b.b.b(2, "prefetch");
        u1.a.a executed;
        // A source that yields one value up front is mapped directly. A null value there gives the
        // empty stream.
        if (commands instanceof u1.a.o.c.f) {
            Object single = ((u1.a.o.c.f) commands).call();
            if (single == null) {
                executed = u1.a.o.e.a.d.e;
            } else {
                executed = new u1.a.o.e.a.o<>(single, execMapper);
            }
        } else {
            executed = new u1.a.o.e.a.b<>(commands, execMapper, 2, u1.a.o.j.c.IMMEDIATE);
        }
        // Only responses accepted by StatusMatchPredicate reach the data mapping.
        StatusMatchPredicate statusFilter = StatusMatchPredicate.INSTANCE;
        u1.a.o.b.b.a(statusFilter, "predicate is null");
        u1.a.o.e.a.e filtered = new u1.a.o.e.a.e<>(executed, statusFilter);
        // A limit of Long.MAX_VALUE leaves the count effectively unbounded.
        u1.a.o.e.a.k limited = new u1.a.o.e.a.k<>(filtered, Long.MAX_VALUE);
        v1.q.f dataProperty = ResponseDataProperty.INSTANCE;
        FunctionMapper dataMapper = new FunctionMapper(dataProperty);
        u1.a.o.b.b.a(dataMapper, "mapper is null");
        u1.a.o.e.a.i data = new u1.a.o.e.a.i<>(limited, dataMapper);
        HexEncoder hexEncoder = HexEncoder.INSTANCE;
        u1.a.o.b.b.a(hexEncoder, "mapper is null");
        u1.a.a hex = new u1.a.o.e.a.i<>(data, hexEncoder);
        SerialNumberLogger serialLogger = SerialNumberLogger.INSTANCE;
        u1.a.n.d<Object> emptyConsumer = u1.a.o.b.a.d;
        u1.a.n.a emptyAction = u1.a.o.b.a.c_3;
        // Each hex value goes to SerialNumberLogger. The other callback slots are no-ops.
        u1.a.a logged = hex.f(serialLogger, emptyConsumer, emptyAction, emptyAction);
        ReaderErrorLogger errorLogger = ReaderErrorLogger.INSTANCE;
        u1.a.n.d<Object> nextConsumer = u1.a.o.b.a.d;
        u1.a.n.a noAction = u1.a.o.b.a.c_3;
        // Errors are passed to ReaderErrorLogger. The other slots are no-ops.
        u1.a.a errorsLogged = logged.f(nextConsumer, errorLogger, noAction, noAction);
        CloseRunnable close = new CloseRunnable(device);
        u1.a.n.d<Object> ignoredConsumer = u1.a.o.b.a.d;
        // CloseRunnable holds the device session and is placed in the last callback slot.
        u1.a.a closing = errorsLogged.f(ignoredConsumer, ignoredConsumer, u1.a.o.b.a.c_3, close);
        u1.a.f scheduler = u1.a.r.a.b_3;
        u1.a.o.b.b.a(scheduler, "scheduler is null");
        u1.a.o.b.b.a(scheduler, "scheduler is null");
        // subscribe on the scheduler
        return new u1.a.o.e.a.s<>(closing, scheduler, true);
    }
}
