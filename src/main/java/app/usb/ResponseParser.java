package app.usb;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Parses one raw read into a response frame; any failure is rethrown with the input bytes shown as
 * hex.
 */
public final class ResponseParser extends v1.o.c.g implements v1.o.b.l<byte[], Frames.ResponseFrame> {
    public ResponseParser(Frames frames) {
        super(1, frames);
    }

    @Override
    public Frames.ResponseFrame c(byte[] bytes) {
        if (bytes != null) {
            if (this.e == null) {
                throw null;
            }
            Byte status = null;
            int i = 0;
            try {
                byte control = bytes[0];
                byte object = bytes[1];
                byte command = bytes[2];
                // The header is always four bytes; where the data starts depends on the status
                // flag below.
                byte length = bytes[3];
                // (byte) 128 is -128, and the masked value is cast back to byte so the comparison
                // holds when the flag is set.
                byte statusFlag = (byte) 128;
                // a set high bit in the first byte means a status byte follows the header
                if ((byte) (control & statusFlag) == statusFlag) {
                    status = Byte.valueOf(bytes[4]);
                }
                // The first bound skips the header, plus the status byte when one is present, and
                // the second is length + 3: length 3 gives bounds 4 and 6, or 5 and 6 with a
                // status byte.
                Collection collection = s1.b.c.g1(bytes,
                        status == null ? new v1.p.c(4, length + 3) : new v1.p.c(5, length + 3));
                List list;
                if (collection.size() <= 1) {
                    list = v1.j.f.r(collection);
                } else {
                    list = v1.j.f.u(collection);
                    Collections.reverse(list);
                }
                byte[] data = new byte[list.size()];
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    data[i] = ((Number) iterator.next()).byteValue();
                    i++;
                }
                return new Frames.ResponseFrame(control, object, command, length, status, data, null);
            } catch (Exception cause) {
                StringBuilder sb = new StringBuilder();
                sb.append("Error while trying to parse [");
                sb.append(HexUtil.toHex(bytes));
                sb.append("].");
                throw new RuntimeException(sb.toString(), cause);
            }
        } else {
            v1.o.c.h.f("p1");
            throw null;
        }
    }

    @Override
    public final String g() {
        return "parseResponse";
    }

    @Override
    public final v1.q.c h() {
        return v1.o.c.r.a(Frames.class);
    }

    @Override
    public final String j() {
        return "parseResponse([B)Lcom/dramelin/os/android/legacy/usb/BRP$ResponseFrame;";
    }
}
