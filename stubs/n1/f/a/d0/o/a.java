// Stand-in for the async HTTP library's server router; serves through the JDK's com.sun.net.httpserver.
package n1.f.a.d0.o;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class a {
    private record Route(String method, Pattern pattern, h handler) {
    }

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /** Adds a route: the method and a regex that must match the whole (decoded) path. First match wins. */
    public void a(String method, String regex, h handler) {
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    /** Starts serving on 127.0.0.1 at the port (0: any free one); gives the bound port. */
    public synchronized int listen(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", this::serve);
            server.setExecutor(n1.f.a.d.f.a);
            server.start();
        }
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void serve(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        e response = new e(exchange);
        try {
            for (Route route : routes) {
                Matcher matcher = route.pattern.matcher(path);
                if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                    route.handler.a(new c(exchange, matcher), response);
                    // The response is ended as soon as the handler returns; the library leaves it
                    // open until the handler ends it, so a reply sent later from another thread is
                    // lost here.
                    response.m("");
                    return;
                }
            }
            response.j_2 = 404;
            response.m("Not found");
        } catch (RuntimeException error) {
            response.j_2 = 500;
            response.m(String.valueOf(error.getMessage()));
        } finally {
            exchange.close();
        }
    }
}
