// Stand-in for the async HTTP library's request headers holder.
package n1.f.a.d0.o;

public final class g {
    public final f a;

    g(f headers) {
        a = headers;
    }
}
