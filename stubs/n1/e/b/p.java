// Stand-in for protobuf-lite's MessageLite: serialized size and writing.
package n1.e.b;

public interface p extends q {
    int a();

    void d(g output);
}
