/*
 * Holds a deviceId, className and type, and converts them to and from a structured form through
 * the nested serializer. Reading pulls elements by index into locals, marks each one in a bit
 * mask, and hands the mask and values to the four-argument constructor. That constructor rejects
 * input without deviceId or className and uses "android" when type is absent. Writing mirrors this
 * by usually leaving out a type equal to "android". Equality, hashing and toString cover deviceId
 * and className only, so two origins that differ only in type compare equal.
 */
package app.metrics;

import w1.a.a0.o0;
import w1.a.a0.p;
import w1.a.a0.s0;
import w1.a.q;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidOrigin {
    public String deviceId;
    public String className;
    /**
     * Final and set by both constructors; it is "android" when absent from read input or when the
     * two-argument constructor is used.
     */
    public final String type;

    public static final class AndroidOriginSerializer implements p {
        public static final AndroidOriginSerializer INSTANCE = new AndroidOriginSerializer();
        /**
         * Built once in the static block. Element indexes 0, 1 and 2 map to deviceId, className
         * and type, and every read and write below uses those same indexes.
         */
        public static final q descriptor;

        @Override
        public Object b(w1.a.d decoder, Object old) {
            if ((AndroidOrigin) old != null) {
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
                String type = null;
                String className = null;
                String deviceId = null;
                // Bit 1 marks deviceId, bit 2 className and bit 4 type. For example, input with
                // only deviceId and className ends with seen = 3, so the constructor supplies
                // "android" for type.
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    // -1 stops the loop and -2 reads all three fields at once. Values 0 to 2 each
                    // read one field, and any other value throws UnknownFieldException.
                    int index = input.l(descriptor);
                    if (index == -2) {
                        // all elements follow in declaration order
                        deviceId = input.p(descriptor, 0);
                        seen |= 1;
                        className = input.p(descriptor, 1);
                        seen |= 2;
                        type = input.p(descriptor, 2);
                        seen |= 4;
                        reading = false;
                    } else if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        deviceId = input.p(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        className = input.p(descriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        type = input.p(descriptor, 2);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                // Called once after the loop ends, with the same descriptor that opened input.
                input.c(descriptor);
                // Missing required fields are reported here by the constructor, not inside the
                // loop.
                return new AndroidOrigin(seen, deviceId, className, type);
            }
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            throw null;
        }

        @Override
        public void e(w1.a.h encoder, Object obj) {
            AndroidOrigin androidOrigin = (AndroidOrigin) obj;
            if (androidOrigin == null) {
                Intrinsics.checkNotNullParameter(androidOrigin, "obj");
                throw null;
            }
            q desc = descriptor;
            w1.a.c output = encoder.b(desc);
            if (output != null) {
                if (desc != null) {
                    // deviceId and className are written unconditionally, at indexes 0 and 1,
                    // before type.
                    output.l(desc, 0, androidOrigin.deviceId);
                    output.l(desc, 1, androidOrigin.className);
                    // type is skipped only when it equals "android" and output.x(desc, 2) is
                    // false. Reading then restores "android" through the constructor default, so a
                    // round trip keeps the value.
                    if (!Intrinsics.areEqual(androidOrigin.type, "android") || output.x(desc, 2)) {
                        output.l(desc, 2, androidOrigin.type);
                    }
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
            // Three entries, one per element in index order, all the same s0.b value.
            s0 serializer = s0.b;
            return new w1.a.i[]{serializer, serializer, serializer};
        }

        static {
            o0 classDesc = new o0("com.dramelin.os.android.legacy.metrics.AndroidOrigin", INSTANCE);
            classDesc.h("deviceId", false);
            classDesc.h("className", false);
            // type is the only element registered with true, and it is the field that gets a
            // default in the four-argument constructor.
            classDesc.h("type", true);
            descriptor = classDesc;
        }
    }

    /**
     * Checks run in field order. seen = 4 (type only) fails on deviceId first, and seen = 5 fails
     * on className.
     */
    public AndroidOrigin(int seen, String deviceId, String className, String type) {
        if ((seen & 1) != 0) {
            this.deviceId = deviceId;
            if ((seen & 2) != 0) {
                this.className = className;
                if ((seen & 4) != 0) {
                    this.type = type;
                } else {
                    this.type = "android";
                }
            } else {
                throw new w1.a.j("className");
            }
        } else {
            throw new w1.a.j("deviceId");
        }
    }

    /**
     * Sets type to "android". deviceId must be non-null or the Kotlin null-parameter check throws,
     * while className may be null.
     */
    public AndroidOrigin(String deviceId, String className) {
        if (deviceId != null) {
            this.type = "android";
            this.deviceId = deviceId;
            this.className = className;
            return;
        }
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AndroidOrigin) {
                AndroidOrigin androidOrigin = (AndroidOrigin)obj;
                // type is not compared, which keeps equals consistent with hashCode.
                if (Intrinsics.areEqual(this.deviceId, androidOrigin.deviceId) && Intrinsics.areEqual(this.className, androidOrigin.className)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String deviceId = this.deviceId;
        int classNameHash = 0;
        // Null fields count as 0, so the result is 31 * hash(deviceId) + hash(className).
        int hash = (deviceId != null ? deviceId.hashCode() : 0) * 31;
        String className = this.className;
        if (className != null) {
            classNameHash = className.hashCode();
        }
        return hash + classNameHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidOrigin(deviceId=");
        sb.append(this.deviceId);
        sb.append(", className=");
        sb.append(this.className);
        sb.append(")");
        return sb.toString();
    }
}
