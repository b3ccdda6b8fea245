/*
 * Pairs an os string with a string-to-string map of apps, both required, plus a serializer that
 * writes and reads them as elements 0 and 1. Decoding tracks which of the two were seen in a bit
 * mask. The constructor throws j naming the first missing one, so any Licensing that d returns had
 * both elements present in its input.
 */
package app.logging.model;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import w1.a.a0.o0;
import w1.a.a0.p;
import w1.a.a0.s0;
import w1.a.i;
import w1.a.j;
import w1.a.q;
import kotlinx.serialization.UnknownFieldException;

public final class Licensing {
    public final String os;
    public final Map<String, String> apps;

    public static final class LicensingSerializer implements p {
        public static final LicensingSerializer instance = new LicensingSerializer();
        public static final q descriptor;

        @Override
        public i<?>[] c() {
            // Both keys and values use s0.b. The same pairing is rebuilt in e and d, so a change
            // to the map's types must be made in all three places.
            s0 stringSerializer = s0.b;
            return new i[]{stringSerializer, new w1.a.a0.x(stringSerializer, stringSerializer)};
        }

        static {
            o0 serialDesc = new o0("com.dramelin.os.android.model.Licensing", instance);
            // Names are registered in index order, so os is index 0 and apps is index 1.
            serialDesc.h("os", false);
            serialDesc.h("apps", false);
            descriptor = serialDesc;
        }

        @Override
        public q a() {
            return descriptor;
        }

        @Override
        public void e(w1.a.h encoder, Object o) {
            Licensing obj = (Licensing) o;
            if (obj != null) {
                q serialDesc = descriptor;
                w1.a.c output = encoder.b(serialDesc);
                if (output == null) {
                    Intrinsics.checkNotNullParameter(output, "output");
                    throw null;
                } else if (serialDesc != null) {
                    // os goes through l with no separate serializer, while apps goes through h
                    // with a map serializer built for this call.
                    output.l(serialDesc, 0, obj.os);
                    s0 stringSerializer = s0.b;
                    output.h(serialDesc, 1, new w1.a.a0.x(stringSerializer, stringSerializer), obj.apps);
                    output.c(serialDesc);
                } else {
                    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(obj, "obj");
                throw null;
            }
        }

        @Override
        public Object b(w1.a.d decoder, Object old) {
            if (old != null) {
                s1.b.c.O0(this, decoder);
                throw null;
            } else {
                Intrinsics.checkNotNullParameter(old, "old");
                throw null;
            }
        }

        @Override
        public Object d(w1.a.d decoder) {
            if (decoder != null) {
                q desc = descriptor;
                boolean sequential = false;
                w1.a.b input = decoder.b(desc);
                String str = null;
                Map map = null;
                // Bit 1 stands for os and bit 2 for apps. For example, input carrying only apps
                // leaves readMask at 2, and the constructor throws j naming os.
                int readMask = 0;
                decoding:
                while (true) {
                    // A value of -1 stops the loop, -2 reads os and then apps and stops, 0 or 1
                    // reads one element and loops, and any other index throws
                    // UnknownFieldException.
                    int index = input.l(desc);
                    switch (index) {
                        case -1:
                            break decoding;
                        case -2:
                            // all elements follow in declaration order
                            sequential = true;
                            // fall through
                        case 0:
                            str = input.p(desc, 0);
                            readMask |= 1;
                            if (!sequential) {
                                continue;
                            }
                            // fall through
                        case 1: {
                            s0 stringSerializer = s0.b;
                            w1.a.a0.x mapSerializer = new w1.a.a0.x(stringSerializer, stringSerializer);
                            // When the apps index repeats, x receives the map already read; on the
                            // first occurrence i reads it.
                            map = (Map) ((readMask & 2) != 0
                                    ? input.x(desc, 1, mapSerializer, map)
                                    : input.i(desc, 1, mapSerializer));
                            readMask |= 2;
                            if (sequential) {
                                break decoding;
                            }
                            break;
                        }
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // Called before the constructor checks the mask, so it also runs when the
                // constructor then throws.
                input.c(desc);
                return new Licensing(readMask, str, map);
            } else {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                throw null;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Licensing(os=");
        sb.append(this.os);
        sb.append(", apps=");
        sb.append(this.apps);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String str = this.os;
        int appsHash = 0;
        // Computed as os * 31 + apps, with nulls counting as 0. For example, a null os and an
        // empty apps map give 0, because an empty map hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Map<String, String> map = this.apps;
        if (map != null) {
            appsHash = map.hashCode();
        }
        return hashCode + appsHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Licensing) {
                Licensing licensing = (Licensing) obj;
                if (Intrinsics.areEqual(this.os, licensing.os) && Intrinsics.areEqual(this.apps, licensing.apps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * os is checked first, so a mask of 0 reports os rather than apps.
     */
    public Licensing(int seenMask, String str, Map map) {
        if ((seenMask & 1) != 0) {
            this.os = str;
            if ((seenMask & 2) != 0) {
                this.apps = map;
            } else {
                throw new j("apps");
            }
        } else {
            throw new j("os");
        }
    }
}
