/*
 * Maps a response to Unit when its g field equals 201 and logs success through the sender's host
 * logger. Any other value of g becomes a RuntimeException, which propagates as an error from the
 * stream using this function.
 */
package app.metrics;

import y1.e0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SuccessResponseHandler implements io.reactivex.functions.Function<Object, Object> {
    public final DeviceMetricsSender sender;

    @Override
    public Object apply(Object obj) {
        e0 response = (e0) obj;
        if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        }
        if (response.g == 201) {
            this.sender.getHost().logger.info("Successfully sent metrics.");
            return Unit.INSTANCE;
        }
        // The message is "Bad response: " followed by g, a space and j. For example, g of 500
        // gives "Bad response: 500 " followed by j.
        StringBuilder sb = new StringBuilder();
        sb.append("Bad response: ");
        sb.append(response.g);
        sb.append(' ');
        sb.append(response.j);
        throw new RuntimeException(sb.toString());
    }

    public SuccessResponseHandler(DeviceMetricsSender deviceMetricsSender) {
        this.sender = deviceMetricsSender;
    }
}
