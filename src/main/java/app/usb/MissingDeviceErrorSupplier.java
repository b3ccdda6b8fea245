package app.usb;

/**
 * Supplies the warning for an intent that carries no device extra.
 */
public final class MissingDeviceErrorSupplier extends v1.o.c.i implements v1.o.b.a<StatusMessage.Warn> {
    public static final MissingDeviceErrorSupplier INSTANCE = new MissingDeviceErrorSupplier();

    @Override
    public StatusMessage.Warn invoke() {
        return new StatusMessage.Warn("Intent doesn't have a device");
    }

    public MissingDeviceErrorSupplier() {
        super(0);
    }
}
