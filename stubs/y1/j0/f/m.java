// Stand-in for OkHttp's Transmitter: the call (o), its event listener (b), timeout (c_3) and leak trace (d).
package y1.j0.f;

import java.util.concurrent.TimeUnit;

public final class m {
    public final y1.f o;
    /**
     * This is always a fresh listener that ignores every event. OkHttp's Transmitter takes the
     * listener that the client's event listener factory creates for the call.
     */
    public final y1.s b = new y1.s();
    public final Timeout c_3;
    public Object d;

    public m(y1.y client, y1.a0 call) {
        this.o = call;
        this.c_3 = new Timeout(call.call, client.ok.callTimeoutMillis());
    }

    public static final class Timeout {
        private final okhttp3.Call call;
        private final long millis;

        Timeout(okhttp3.Call call, long millis) {
            this.call = call;
            this.millis = millis;
        }

        // Enter: the okhttp3 call gets the client's call timeout (0 means none).
        public void h() {
            call.timeout().timeout(millis, TimeUnit.MILLISECONDS);
        }
    }
}
