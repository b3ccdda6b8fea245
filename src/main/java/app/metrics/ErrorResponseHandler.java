package app.metrics;

public final class ErrorResponseHandler implements u1.a.n.e<Throwable, u1.a.c<Object>> {
    public final DeviceMetricsSender sender;

    public ErrorResponseHandler(DeviceMetricsSender deviceMetricsSender) {
        this.sender = deviceMetricsSender;
    }

    /**
     * Logs the failure with its throwable and does not rethrow; the result of u1.a.c.h() takes the
     * place of the failed send.
     */
    @Override
    public u1.a.c<Object> apply(Throwable obj) {
        Throwable th = (Throwable) obj;
        if (th == null) {
            v1.o.c.h.f("e");
            throw null;
        }
        DeviceMetricsSender deviceMetricsSender = this.sender;
        StringBuilder message = new StringBuilder();
        message.append("Error sending metrics: ");
        message.append(th.getMessage());
        deviceMetricsSender.getHost().logger.error(message.toString(), th);
        return u1.a.c.h();
    }
}
