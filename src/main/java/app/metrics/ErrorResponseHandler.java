package app.metrics;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponseHandler implements io.reactivex.functions.Function<Throwable, io.reactivex.Observable<Object>> {
    public final DeviceMetricsSender sender;

    public ErrorResponseHandler(DeviceMetricsSender deviceMetricsSender) {
        this.sender = deviceMetricsSender;
    }

    /**
     * Logs the failure with its throwable and does not rethrow; the result of Observable.empty() takes the
     * place of the failed send.
     */
    @Override
    public io.reactivex.Observable<Object> apply(Throwable obj) {
        Throwable th = (Throwable) obj;
        if (th == null) {
            Intrinsics.checkNotNullParameter(th, "e");
            throw null;
        }
        DeviceMetricsSender deviceMetricsSender = this.sender;
        StringBuilder message = new StringBuilder();
        message.append("Error sending metrics: ");
        message.append(th.getMessage());
        deviceMetricsSender.getHost().logger.error(message.toString(), th);
        return io.reactivex.Observable.empty();
    }
}
