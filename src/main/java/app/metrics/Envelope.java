/*
 * Wraps a MetricsAdded payload with semantics and name strings, and converts all three to and from
 * a structured form through the nested serializer. Reading pulls elements by index into locals and
 * tracks the ones seen in a bit mask. It passes both to the four-argument constructor, which
 * requires all three and names the first missing one in the exception it throws. Writing emits the
 * two strings and then hands the payload to MetricsAdded.Serializer.INSTANCE. Equality and hashing
 * cover all three fields.
 */
package app.metrics;

import w1.a.a0.o0;
import w1.a.a0.p;
import w1.a.a0.s0;
import w1.a.q;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

public final class Envelope {
    public final String name;
    public final MetricsAdded payload;
    public final String semantics;

    public static final class EnvelopeSerializer implements p {
        public static final EnvelopeSerializer INSTANCE = new EnvelopeSerializer();
        /**
         * Element indexes 0, 1 and 2 are semantics, name and payload, in the order the static
         * block registers them.
         */
        public static final q descriptor;

        @Override
        public Object b(w1.a.d decoder, Object old) {
            if ((Envelope) old != null) {
                s1.b.c.O0(this, decoder);
                throw null;
            }
            Intrinsics.checkNotNullParameter(old, "old");
            throw null;
        }

        @Override
        public Object d(w1.a.d decoder) {
            if (decoder != null) {
                w1.a.b input = decoder.b(descriptor);
                String semantics = null;
                boolean reading = true;
                MetricsAdded payload = null;
                String name = null;
                // Bit 1 marks semantics, bit 2 name and bit 4 payload, so a complete read ends
                // with seen = 7.
                int seen = 0;
                while (reading) {
                    // -1 ends the loop and -2 reads all three in order. Values 0 to 2 each read
                    // one field, and any other value throws UnknownFieldException.
                    int index = input.l(descriptor);
                    if (index == -2) {
                        // all elements follow in declaration order
                        semantics = input.p(descriptor, 0);
                        seen |= 1;
                        name = input.p(descriptor, 1);
                        seen |= 2;
                        // Uses the same seen-bit choice as the index 2 case: with bit 4 clear,
                        // input.i is called, and with it set, input.x also receives the payload
                        // held so far.
                        payload = (MetricsAdded)((seen & 4) != 0
                                ? input.x(descriptor, 2, MetricsAdded.Serializer.INSTANCE, payload)
                                : input.i(descriptor, 2, MetricsAdded.Serializer.INSTANCE));
                        seen |= 4;
                        reading = false;
                    } else if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        semantics = input.p(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        name = input.p(descriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // a payload read before is updated, otherwise decoded anew
                        payload = (MetricsAdded)((seen & 4) != 0
                                ? input.x(descriptor, 2, MetricsAdded.Serializer.INSTANCE, payload)
                                : input.i(descriptor, 2, MetricsAdded.Serializer.INSTANCE));
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                input.c(descriptor);
                // A missing element makes the constructor throw w1.a.j naming it; for example,
                // seen = 3 fails on payload.
                return new Envelope(seen, semantics, name, payload);
            }
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            throw null;
        }

        @Override
        public void e(w1.a.h encoder, Object obj) {
            Envelope envelope = (Envelope) obj;
            if (envelope == null) {
                Intrinsics.checkNotNullParameter(envelope, "obj");
                throw null;
            }
            q desc = descriptor;
            w1.a.c output = encoder.b(desc);
            if (output != null) {
                if (desc != null) {
                    output.l(desc, 0, envelope.semantics);
                    output.l(desc, 1, envelope.name);
                    // payload goes through MetricsAdded.Serializer.INSTANCE, the same serializer
                    // used when reading element 2, so both directions agree on its shape.
                    output.h(desc, 2, MetricsAdded.Serializer.INSTANCE, envelope.payload);
                    output.c(desc);
                    return;
                }
                Intrinsics.checkNotNullParameter(desc, "serialDesc");
                throw null;
            }
            Intrinsics.checkNotNullParameter(output, "output");
            throw null;
        }

        @Override
        public q a() {
            return descriptor;
        }

        @Override
        public w1.a.i<?>[] c() {
            // One entry per element in index order. The third is the payload serializer, which
            // matches element 2.
            return new w1.a.i[]{s0.b, s0.b, MetricsAdded.Serializer.INSTANCE};
        }

        static {
            o0 classDesc = new o0("com.dramelin.os.android.legacy.metrics.Envelope", INSTANCE);
            classDesc.h("semantics", false);
            classDesc.h("name", false);
            // All three elements are registered with false, and none of them has a default in the
            // four-argument constructor.
            classDesc.h("payload", false);
            descriptor = classDesc;
        }
    }

    /**
     * Checks run semantics, name, payload in that order, so seen = 6 fails on semantics first.
     */
    public Envelope(int seen, String semantics, String name, MetricsAdded payload) {
        if ((seen & 1) != 0) {
            this.semantics = semantics;
            if ((seen & 2) != 0) {
                this.name = name;
                if ((seen & 4) != 0) {
                    this.payload = payload;
                } else {
                    throw new w1.a.j("payload");
                }
            } else {
                throw new w1.a.j("name");
            }
        } else {
            throw new w1.a.j("semantics");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Envelope) {
                Envelope envelope = (Envelope)obj;
                if (Intrinsics.areEqual(this.semantics, envelope.semantics) && Intrinsics.areEqual(this.name, envelope.name)
                        && Intrinsics.areEqual(this.payload, envelope.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String semantics = this.semantics;
        int payloadHash = 0;
        int hash = (semantics != null ? semantics.hashCode() : 0) * 31;
        String name = this.name;
        // Combines semantics, name and payload in that order with multiplier 31, and null parts
        // add 0.
        int hash2 = (hash + (name != null ? name.hashCode() : 0)) * 31;
        MetricsAdded payload = this.payload;
        if (payload != null) {
            payloadHash = payload.hashCode();
        }
        return hash2 + payloadHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Envelope(semantics=");
        sb.append(this.semantics);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores the arguments as given, with no null checks. The four-argument constructor also
     * checks only presence bits, not values.
     */
    public Envelope(String semantics, String name, MetricsAdded payload) {
        this.semantics = semantics;
        this.name = name;
        this.payload = payload;
    }
}
