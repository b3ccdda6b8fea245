// Stand-in for the async HTTP library's client, of which the app only keeps the default instance.
package n1.f.a.d0;

public final class a {
    /** The default client, made on first use. */
    public static a c;

    /**
     * The server argument is ignored, where the library's client keeps it to run its requests on.
     */
    public a(n1.f.a.d server) {
    }
}
