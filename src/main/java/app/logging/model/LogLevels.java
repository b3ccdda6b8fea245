/*
 * Immutable pair of log-level strings, os and apps, with value equality and a serializer. The
 * Serializer writes both fields at indexes 0 and 1. It reads them back in a loop, building a bit
 * mask of the fields it has seen. The constructor then rejects a mask missing either field by
 * throwing j with that field's name.
 */
package app.logging.model;

import kotlin.jvm.internal.Intrinsics;

import w1.a.a0.o0;
import w1.a.a0.p;
import w1.a.a0.s0;
import w1.a.i;
import w1.a.j;
import w1.a.q;
import kotlinx.serialization.UnknownFieldException;

public final class LogLevels {
    public final String os;
    public final String apps;

    // Bit 1 of brs_index marks os as present, bit 2 marks apps.
    public LogLevels(int brs_index, String os, String apps) {
        // Example: mask 3 passes both checks; mask 1 throws for apps; mask 0 throws for os first.
        if ((brs_index & 1) == 0) {
            throw new j("os");
        }
        this.os = os;

        if ((brs_index & 2) == 0) {
            throw new j("apps");
        }
        this.apps = apps;
    }

    @Override
    public String toString() {
        return "LogLevels(os=" + os + ", apps=" + apps + ")";
    }

    @Override
    public int hashCode() {
        String os = this.os;
        // Computes 31*h(os)+h(apps), using 0 for a null field, so equal objects hash equally
        // because equals compares the same two fields.
        int hash = (os != null ? os.hashCode() : 0) * 31;
        String apps = this.apps;

        return hash + (apps != null ? apps.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise both fields must match, and two nulls
        // count as equal.
        if (this != other) {
            if (!(other instanceof LogLevels))
                return false;
            LogLevels p = (LogLevels) other;
            if (!Intrinsics.areEqual(this.os, p.os)
                    || !Intrinsics.areEqual(this.apps, p.apps)
            )
                return false;
        }
        return true;
    }

    public static final class Serializer implements p {
        public static final Serializer INSTANCE = new Serializer();
        public static final q descriptor;

        @Override
        public Object b(w1.a.d decoder, Object old) {
            if (old == null) {
                Intrinsics.checkNotNullParameter(old, "old");
                throw null;
            }
            s1.b.c.O0(this, decoder);
            throw null;
        }

        @Override
        public Object d(w1.a.d decoder) {
            if (decoder == null) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                throw null;
            }
            q desc = descriptor;
            w1.a.b inp = decoder.b(desc);

            String os = null, apps = null;
            // Bit 1 is set once os is read and bit 2 once apps is read; the constructor requires
            // both bits.
            int validBits = 0;
            boolean inputExhausted = false;
            decodeLoop:
            do {
                int elt;
                // The returned value picks the branch: 0 stores os, 1 stores apps, -1 leaves the
                // loop, and -2 marks the input exhausted, then falls through to read both fields
                // and leave. Any other value throws UnknownFieldException.
                switch (elt = inp.l(desc)) {
                    case -2:
                        inputExhausted = true;
                    case 0:
                        os = inp.p(desc, 0);
                        validBits |= 1;

                        if (!inputExhausted)
                            continue decodeLoop;
                    case 1:
                        apps = inp.p(desc, 1);
                        validBits |= 2;

                        if (!inputExhausted)
                            continue decodeLoop;
                        break decodeLoop;
                    case -1:
                        break decodeLoop;
                    default:
                        throw new UnknownFieldException(elt);
                }
            } while (true);

            inp.c(desc);
            // The constructor checks the mask, so input lacking either key fails here instead of
            // producing a null field.
            return new LogLevels(validBits, os, apps);
        }

        @Override
        public void e(w1.a.h encoder, Object o) {
            LogLevels obj = (LogLevels) o;
            if (obj == null) {
                Intrinsics.checkNotNullParameter(obj, "obj");
                throw null;
            }
            q desc = descriptor;
            w1.a.c out = encoder.b(desc);

            if (out == null) {
                Intrinsics.checkNotNullParameter(out, "output");
                throw null;
            }
            if (desc == null) {
                Intrinsics.checkNotNullParameter(desc, "serialDesc");
                throw null;
            }
            // The write order matches the descriptor: os at index 0, apps at index 1.
            out.l(desc, 0, obj.os);
            out.l(desc, 1, obj.apps);
            out.c(desc);
        }

        @Override
        public q a() {
            return descriptor;
        }

        @Override
        public i<?>[] c() {
            return new i[]{s0.b, s0.b};
        }

        static {
            o0 descriptorImpl = new o0("com.dramelin.os.android.model.LogLevels", INSTANCE);
            // Registration order gives os index 0 and apps index 1, the indexes that d and e use.
            descriptorImpl.h("os", false);
            descriptorImpl.h("apps", false);
            descriptor = descriptorImpl;
        }
    }
}
