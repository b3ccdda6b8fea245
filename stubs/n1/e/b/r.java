// Stand-in for protobuf-lite's Parser.
package n1.e.b;

import com.google.protobuf.CodedInputStream;

public interface r<T> {
    /** Parses one message from the input up to its end (or current limit). */
    T a(f input, i registry) throws m;

    default T parseFrom(byte[] data) throws m {
        f input = new f(CodedInputStream.newInstance(data));
        T message = a(input, new i());
        try {
            input.a.checkLastTagWas(0);
        } catch (java.io.IOException e) {
            throw new m(e.getMessage());
        }
        return message;
    }
}
