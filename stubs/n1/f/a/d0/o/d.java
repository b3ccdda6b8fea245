// Stand-in for the async HTTP library's server response (the router hands an e).
package n1.f.a.d0.o;

public interface d {
}
