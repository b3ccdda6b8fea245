/*
 * Wraps a device session as an RxJava Action whose run() invokes the session's close function.
 */
package app.usb;

public final class CloseRunnable implements io.reactivex.functions.Action {
    public final BrpProtocol.DeviceSession session;

    public CloseRunnable(BrpProtocol.DeviceSession deviceSession) {
        this.session = deviceSession;
    }

    @Override
    public final void run() {
        this.session.close.invoke();
    }
}
