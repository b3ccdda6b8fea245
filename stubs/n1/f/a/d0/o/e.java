// Stand-in for the async HTTP library's server response, over a JDK HttpExchange.
package n1.f.a.d0.o;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class e implements d {
    public final f a_4 = new f();
    /** Status code sent with the response. */
    public int j_2 = 200;
    boolean sent;
    private final HttpExchange x;

    e(HttpExchange exchange) {
        x = exchange;
    }

    /** Sends the text as the whole body (none when empty). */
    public void m(String body) {
        if (sent) {
            return;
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 0 && a_4.b("Content-Type") == null) {
            a_4.a("Content-Type", "text/plain; charset=utf-8");
        }
        try (OutputStream out = begin(bytes.length)) {
            out.write(bytes);
        } catch (IOException ignored) {
            // the client went away
        }
    }

    /** Streams length bytes of the input as the body and closes it. Headers go out once the first read worked. */
    public void o(InputStream in, long length) {
        if (sent) {
            return;
        }
        try (InputStream input = in) {
            byte[] buffer = new byte[8192];
            int n = input.read(buffer);
            try (OutputStream out = begin(length)) {
                while (n > 0) {
                    out.write(buffer, 0, n);
                    n = input.read(buffer);
                }
            }
        } catch (IOException error) {
            if (!sent) {
                j_2 = 500;
                m(String.valueOf(error.getMessage()));
            }
        }
    }

    private OutputStream begin(long length) throws IOException {
        sent = true;
        for (Map.Entry<String, List<String>> header : a_4.map.entrySet()) {
            x.getResponseHeaders().put(header.getKey(), header.getValue());
        }
        x.sendResponseHeaders(j_2, length > 0 ? length : -1);
        return x.getResponseBody();
    }
}
