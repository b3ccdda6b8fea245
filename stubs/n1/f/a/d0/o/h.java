// Stand-in for the async HTTP library's request callback of a route.
package n1.f.a.d0.o;

public interface h {
    void a(b request, d response);
}
