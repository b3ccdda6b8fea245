// Stand-in for OkHttp's Platform: hands on to okhttp3's platform.
package y1.j0.j;

public final class g {
    public static final g a_4 = new g();

    // A trace telling where a leaked response was opened, or null when okhttp3 does not log leaks.
    public Object i(String closer) {
        return okhttp3.internal.platform.Platform.Companion.get().getStackTraceForCloseable(closer);
    }
}
