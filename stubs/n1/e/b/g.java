// Stand-in for protobuf-lite's coded output stream (sizes and writes); hands on to protobuf-javalite's
// CodedOutputStream.
package n1.e.b;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class g {
    final CodedOutputStream a;

    public g(CodedOutputStream out) {
        a = out;
    }

    /** Size of an embedded message field: tag, length, body. */
    public static int a(int field, p message) {
        int size = message.a();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public static int b(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    public static int c(int field) {
        return CodedOutputStream.computeTagSize(field);
    }

    public static int d(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public void k(int field, p message) {
        // Write failures come out as UncheckedIOException, where the library's writes throw the
        // checked IOException.
        try {
            a.writeTag(field, 2);
            a.writeUInt32NoTag(message.a());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        message.d(this);
    }

    public void l(int field, String value) {
        try {
            a.writeString(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes an enum (int32) field. */
    public void i(int field, int value) {
        try {
            a.writeEnum(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
