/*
 * Wraps an array of Envelope values for serialization as a structure with one required element,
 * data. The nested Serializer decodes while tracking a seen-field mask and passes it to the
 * mask-taking constructor, which throws when data never appeared. The plain constructor skips that
 * check. Encoding always writes data with an array serializer over Envelope.EnvelopeSerializer,
 * the same one that d and c build.
 */
package app.metrics;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import w1.a.a0.n0;
import w1.a.a0.o0;
import w1.a.a0.p;
import w1.a.q;
import kotlinx.serialization.UnknownFieldException;

public final class PublishMetricEvents {
    public final Envelope[] data;

    public PublishMetricEvents(int seenMask, Envelope[] data) {
        if ((seenMask & 1) == 0) {
            throw new w1.a.j("data");
        }
        this.data = data;
    }

    public PublishMetricEvents(Envelope[] data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PublishMetricEvents) {
                PublishMetricEvents other = (PublishMetricEvents) o;
                if (Objects.equals(data, other.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Envelope[] data = this.data;
        // The hash follows the array contents, or is 0 for a null array.
        return data != null ? Arrays.hashCode(data) : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("PublishMetricEvents(data=").append(Arrays.toString(data)).append(")").toString();
    }

    public static final class Serializer implements p {
        /**
         * INSTANCE is declared before the static block, so it is already set when the block hands
         * it to the descriptor.
         */
        public static final Serializer INSTANCE = new Serializer();
        public static final q descriptor;

        static {
            o0 desc = new o0("com.dramelin.os.android.legacy.metrics.PublishMetricEvents", INSTANCE);
            desc.h("data", false);
            descriptor = desc;
        }

        @Override
        public Object b(w1.a.d decoder, Object old) {
            // updating an existing instance is not supported
            s1.b.c.O0(this, decoder);
            throw null;
        }

        @Override
        public Object d(w1.a.d decoder) {
            Envelope[] data = null;
            q desc = descriptor;
            w1.a.b input = decoder.b(desc);
            // The bit with value 1 records that data was read; it is the only bit this class uses.
            int seenMask = 0;
            boolean readAll = false;
            // Without -2, the loop reads indices until -1 and reads data each time index 0
            // appears. With -2, readAll ends the loop after one data read. Any other index throws
            // UnknownFieldException.
            do {
                // -2: all elements follow in order, -1: no more elements
                int index = input.l(desc);
                if (index != -2) {
                    if (index == -1) {
                        break;
                    }
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    readAll = true;
                }
                n0 serializer = new n0<>(Reflection.getOrCreateKotlinClass(Envelope.class), Envelope.EnvelopeSerializer.INSTANCE);
                // A repeated data element passes the array already read to x; the first one uses
                // i.
                data = (Envelope[]) ((seenMask & 1) != 0 ? input.x(desc, 0, serializer, data)
                        : input.i(desc, 0, serializer));
                seenMask |= 1;
            } while (!readAll);
            input.c(desc);
            // Empty input, where -1 comes at once, leaves seenMask at 0, so the constructor throws
            // for data.
            return new PublishMetricEvents(seenMask, data);
        }

        @Override
        public void e(w1.a.h encoder, Object o) {
            PublishMetricEvents value = (PublishMetricEvents) o;
            q desc = descriptor;
            w1.a.c output = encoder.b(desc);
            output.h(desc, 0, new n0<>(Reflection.getOrCreateKotlinClass(Envelope.class), Envelope.EnvelopeSerializer.INSTANCE), value.data);
            output.c(desc);
        }

        @Override
        public q a() {
            return descriptor;
        }

        @Override
        public w1.a.i<?>[] c() {
            return new w1.a.i[]{new n0<>(Reflection.getOrCreateKotlinClass(Envelope.class), Envelope.EnvelopeSerializer.INSTANCE)};
        }
    }
}
