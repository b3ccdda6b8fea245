// Stand-in for OkHttp's OkHttpClient: holds the okhttp3 client that runs the calls and the dispatcher.
package y1;

public final class y {
    public final okhttp3.OkHttpClient ok = new okhttp3.OkHttpClient();
    /**
     * Separate from the dispatcher inside ok, so calls that ok runs never appear in it.
     */
    public final p d_3 = new p();
}
