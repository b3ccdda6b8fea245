// Stand-in for the async HTTP library's server reactor: here only the shared pool the HTTP server runs on.
package n1.f.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class d {
    /** The default (shared) instance. */
    public static final d f = new d();

    /** Runs the requests; daemon threads, so an open server does not keep the process alive. */
    public final ExecutorService a = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "http-server");
        thread.setDaemon(true);
        return thread;
    });
}
