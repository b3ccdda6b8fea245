// Stand-in for protobuf-lite's coded input stream; hands on to protobuf-javalite's CodedInputStream.
package n1.e.b;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class f {
    final CodedInputStream a;

    public f(CodedInputStream in) {
        a = in;
    }

    /** Next field tag, 0 at the end of the input or of the current message. */
    public int i() throws IOException {
        return a.readTag();
    }

    /** Skips the field of this tag; false when the tag ends a group. */
    public boolean l(int tag) throws IOException {
        return a.skipField(tag);
    }

    public String h() throws IOException {
        return a.readStringRequireUtf8();
    }

    public int f() throws IOException {
        return a.readEnum();
    }

    /** Reads a length-delimited embedded message with the parser. */
    public <T> T d(r<T> parser, i registry) throws IOException {
        // Unlike the library's readMessage, no recursion depth is counted here, so deeply nested
        // input is not rejected.
        int length = a.readRawVarint32();
        int oldLimit = a.pushLimit(length);
        T message = parser.a(this, registry);
        a.checkLastTagWas(0);
        a.popLimit(oldLimit);
        return message;
    }
}
