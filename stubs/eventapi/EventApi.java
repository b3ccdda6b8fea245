// Stand-in for the node's event API: a local HTTP server that accepts POST /api/v1/events/publish,
// keeps every body it received (PublishMetricEvents JSON) and answers 201, or the status set.
package eventapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class EventApi implements AutoCloseable {
    public static final int DEFAULT_PORT = 4454;
    public static final String PUBLISH_PATH = "/api/v1/events/publish";

    private final HttpServer server;
    private final List<String> bodies = new ArrayList<>();
    private volatile int status = 201;

    // Listens on localhost:port (0 picks a free port) until close().
    public EventApi(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PUBLISH_PATH, this::handle);
        server.start();
    }

    // The status answered to later publish calls.
    public void setStatus(int status) {
        this.status = status;
    }

    // The bodies received so far, oldest first.
    public synchronized List<String> bodies() {
        return new ArrayList<>(bodies);
    }

    // Waits up to millis until at least count bodies have come; true when they have.
    public synchronized boolean await(int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        for (long left = millis; bodies.size() < count && left > 0; left = end - System.currentTimeMillis()) {
            wait(left);
        }
        return bodies.size() >= count;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int answer = status;
        if (!PUBLISH_PATH.equals(exchange.getRequestURI().getPath())) {
            answer = 404;
        } else if (!"POST".equals(exchange.getRequestMethod())) {
            answer = 405;
        } else {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            synchronized (this) {
                bodies.add(body);
                notifyAll();
            }
        }
        exchange.sendResponseHeaders(answer, -1);
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
