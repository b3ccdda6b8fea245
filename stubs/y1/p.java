// Stand-in for OkHttp's Dispatcher: tracks the synchronous calls in flight (f).
package y1;

import java.util.ArrayDeque;
import java.util.Deque;

public final class p {
    public final ArrayDeque<a0> f = new ArrayDeque<>();

    // A finished call leaves calls; one that was not in flight is a programming error.
    public <T> void a(Deque<T> calls, T call) {
        synchronized (this) {
            // OkHttp then also promotes waiting async calls and runs the idle callback; this does
            // neither.
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
    }
}
