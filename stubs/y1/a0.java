// Stand-in for OkHttp's RealCall: one request on client y, executed by an okhttp3 call.
package y1;

import java.io.IOException;

public final class a0 implements f {
    public final y f;
    public final okhttp3.Call call;
    public y1.j0.f.m d;
    public boolean e;

    // forWebSocket and marker come from the caller's form of the constructor and change nothing.
    public a0(y client, okhttp3.Request request, boolean forWebSocket, Object marker) {
        this.f = client;
        this.call = client.ok.newCall(request);
    }

    // Runs the exchange and closes the body; an IOException passes undeclared, as Kotlin code throws it.
    public e0 a() {
        // OkHttp hands back the response with its body open for the caller to read and close. Here
        // it is closed before return, and only code and message remain.
        try (okhttp3.Response response = call.execute()) {
            return new e0(response);
        } catch (IOException ex) {
            throw a0.<RuntimeException>undeclared(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T undeclared(Throwable t) throws T {
        throw (T) t;
    }
}
