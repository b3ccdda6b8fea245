// Stand-in for the async HTTP library's server request: headers and the route's match.
package n1.f.a.d0.o;

import com.sun.net.httpserver.HttpExchange;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public final class c implements b {
    public final g h;
    /** The route pattern matched against the path (its groups). */
    public final Matcher j_2;

    c(HttpExchange exchange, Matcher matcher) {
        f headers = new f();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            for (String value : header.getValue()) {
                headers.a(header.getKey(), value);
            }
        }
        h = new g(headers);
        j_2 = matcher;
    }
}
