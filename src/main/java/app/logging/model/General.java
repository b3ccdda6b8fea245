/*
 * Serializes the general OS settings through the kotlinx serialization runtime. GeneralSerializer
 * writes the single logLevels element and reads it back, tracking in a bit mask whether it
 * arrived, and the masked constructor turns a missing element into an error. The plain constructor
 * skips that check for values built in code.
 */
package app.logging.model;

import kotlin.jvm.internal.Intrinsics;

import w1.a.a0.o0;
import w1.a.a0.p;
import w1.a.i;
import w1.a.j;
import w1.a.q;
import kotlinx.serialization.UnknownFieldException;

/**
 * General settings of the OS: the log levels. The single element logLevels is required.
 */
public final class General {
    public final LogLevels logLevels;

    public static final class GeneralSerializer implements p {
        public static final GeneralSerializer instance = new GeneralSerializer();
        /**
         * Set in the static block below, which runs after instance is assigned because static
         * initializers run in text order; moving the block above instance would pass null in its
         * place.
         */
        public static final q descriptor;

        @Override
        public i<?>[] c() {
            // One entry, LogLevels' serializer, at position 0, the same as the element's index.
            return new i[]{LogLevels.Serializer.INSTANCE};
        }

        static {
            // One element: logLevels is index 0.
            o0 serialDesc = new o0("com.dramelin.os.android.model.General", instance);
            serialDesc.h("logLevels", false);
            descriptor = serialDesc;
        }

        @Override
        public q a() {
            return descriptor;
        }

        @Override
        public void e(w1.a.h encoder, Object o) {
            General obj = (General) o;
            if (obj != null) {
                q serialDesc = descriptor;
                w1.a.c output = encoder.b(serialDesc);
                output.h(serialDesc, 0, LogLevels.Serializer.INSTANCE, obj.logLevels);
                output.c(serialDesc);
            } else {
                // checkNotNullParameter throws for the null value, so control never reaches the
                // throw null after it.
                Intrinsics.checkNotNullParameter(obj, "obj");
                throw null;
            }
        }

        @Override
        public Object b(w1.a.d decoder, Object old) {
            // Updating an existing value is not supported: O0 throws.
            s1.b.c.O0(this, decoder);
            throw null;
        }

        @Override
        public Object d(w1.a.d decoder) {
            if (decoder != null) {
                q desc = descriptor;
                w1.a.b input = decoder.b(desc);
                LogLevels logLevels = null;
                // Bit 1 records that logLevels has been read; the constructor needs that bit to
                // accept the value.
                int readMask = 0;
                decoding:
                while (true) {
                    // Index -1 ends the loop; -2 reads the one element and stops.
                    int index = input.l(desc);
                    switch (index) {
                        case -1:
                            break decoding;
                        case -2:
                        case 0:
                            // A repeated element is decoded with x, given the earlier value.
                            logLevels = (LogLevels) ((readMask & 1) != 0
                                    ? input.x(desc, 0, LogLevels.Serializer.INSTANCE, logLevels)
                                    : input.i(desc, 0, LogLevels.Serializer.INSTANCE));
                            readMask |= 1;
                            if (index == -2) {
                                break decoding;
                            }
                            break;
                        default:
                            // Only index 0 exists in the descriptor, so any index other than -1,
                            // -2 and 0 is rejected.
                            throw new UnknownFieldException(index);
                    }
                }
                input.c(desc);
                // Trace: indices 0 then -1 leave readMask at 1 and the value is built; -1 alone
                // leaves readMask at 0, and the constructor throws j("logLevels").
                return new General(readMask, logLevels);
            } else {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                throw null;
            }
        }
    }

    @Override
    public String toString() {
        return "General(logLevels=" + this.logLevels + ")";
    }

    @Override
    public int hashCode() {
        // Null-safe to match equals, which compares logLevels with Intrinsics.areEqual, so two
        // nulls are equal.
        return this.logLevels != null ? this.logLevels.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof General && Intrinsics.areEqual(this.logLevels, ((General) obj).logLevels));
    }

    /**
     * Bit 1 of seenMask marks logLevels as read; without it the constructor throws j("logLevels").
     */
    public General(int seenMask, LogLevels logLevels) {
        if ((seenMask & 1) == 0) {
            throw new j("logLevels");
        }
        this.logLevels = logLevels;
    }

    public General(LogLevels logLevels) {
        this.logLevels = logLevels;
    }
}
