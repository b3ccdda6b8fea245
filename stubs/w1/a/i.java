// Stand-in for kotlinx.serialization's KSerializer: descriptor a(), serialize e, deserialize d, patch b.
package w1.a;

public interface i<T> {
    q a();

    void e(h encoder, T value);

    T d(d decoder);

    default T b(d decoder, T old) {
        return d(decoder);
    }
}
