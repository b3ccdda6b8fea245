// Stand-in for the async HTTP library's server request (the router hands a c).
package n1.f.a.d0.o;

public interface b {
}
