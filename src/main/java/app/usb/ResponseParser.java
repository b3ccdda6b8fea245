/*
 * Parses one raw chunk into a response frame: four header bytes, an optional status byte, then
 * data bytes whose span is set by the length byte. It is a Kotlin function reference bound to
 * Frames, named parseResponse in its metadata.
 */
package app.usb;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class ResponseParser extends FunctionReference implements Function1 {
    public ResponseParser(Frames frames) {
        super(1, frames);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((byte[]) p1);
    }

    public Frames.ResponseFrame invoke(byte[] bytes) {
        if (bytes != null) {
            if (this.receiver == null) {
                throw null;
            }
            Byte status = null;
            int i = 0;
            try {
                // A chunk shorter than four bytes, or shorter than five when a status is flagged,
                // throws an index error here, which the catch below handles.
                byte control = bytes[0];
                byte object = bytes[1];
                byte command = bytes[2];
                byte length = bytes[3];
                byte statusFlag = (byte) 128;
                // a set high bit in the first byte means a status byte follows the header
                if ((byte) (control & statusFlag) == statusFlag) {
                    status = Byte.valueOf(bytes[4]);
                }
                // IntRange is inclusive. Length 2 without a status takes bytes 4 and 5; with a
                // status the data starts at 5 but ends at the same index, so length counts the
                // status byte. Length 0, or a length byte of 128 or more, which reads as negative,
                // gives an empty data array.
                Collection collection = ArraysKt.slice(bytes,
                        status == null ? new IntRange(4, length + 3) : new IntRange(5, length + 3));
                List list;
                // Data bytes are stored in reverse order. For the chunk 00 01 02 02 AA BB, the
                // data is BB AA.
                if (collection.size() <= 1) {
                    list = CollectionsKt.toList(collection);
                } else {
                    list = CollectionsKt.toMutableList(collection);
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
            Intrinsics.checkNotNullParameter(bytes, "p1");
            throw null;
        }
    }

    @Override
    public final String getName() {
        return "parseResponse";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Frames.class);
    }

    @Override
    public final String getSignature() {
        return "parseResponse([B)Lcom/dramelin/os/android/legacy/usb/BRP$ResponseFrame;";
    }
}
