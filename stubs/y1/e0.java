// Stand-in for OkHttp's Response: the status code (g) and message (j) of an okhttp3 response.
package y1;

public final class e0 {
    public final int g;
    public final String j;

    /**
     * Keeps only the code and message, whereas OkHttp's Response also carries headers, body and
     * request.
     */
    public e0(okhttp3.Response response) {
        this.g = response.code();
        this.j = response.message();
    }
}
