/*
 * Holds a ten-field string record and converts it to and from a serialized form through the nested
 * DescriptorSerializer singleton. Decoding in d asks the input for element indices in a loop,
 * keeps each value in a local, and sets one bit per field in a mask. The checking constructor then
 * uses that mask to reject input that lacks any field but icon. Encoding in e gets an output for
 * the shared descriptor, lets the static write method emit the fields by index, and then calls c
 * on that output. Element indices 0 to 9, mask bits 1 to 512, the name registrations and the
 * serializer array in c all follow one field order, so adding or moving a field means changing all
 * of them together.
 */
package app.lifecycle;

import w1.a.a0.o0;
import w1.a.a0.p;
import w1.a.a0.s0;
import w1.a.q;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

/**
 * App manifest descriptor, read from and written to JSON by the nested serializer.
 */
public final class Descriptor {
    /**
     * Set once during class initialization from n1.c.a.k.d and never reassigned.
     */
    public static final n1.c.a.k defaultJson;
    public static final Descriptor Companion = null;

    static {
        n1.c.a.k.a jsonCompanion = n1.c.a.k.e;
        defaultJson = n1.c.a.k.d;
    }

    /**
     * Used by the deserializer; each bit of seenMask marks a field that was present in the input.
     * All fields except icon are required.
     */
    public Descriptor(int seenMask, String manifestVersion, String type, String id,
            String displayName, String description, String version, String icon, String main,
            String dist, String settingsSchema) {
        // Bit n of seenMask stands for element index n, so manifestVersion is bit 1 and
        // settingsSchema is bit 512. The checks run in field order and stop at the first gap: a
        // mask of 0 throws for manifestVersion, while 959 (all ten bits but 64) passes every check
        // and leaves icon null.
        if ((seenMask & 1) == 0) {
            throw new w1.a.j("manifestVersion");
        }
        this.manifestVersion = manifestVersion;
        if ((seenMask & 2) == 0) {
            throw new w1.a.j("type");
        }
        this.type = type;
        if ((seenMask & 4) == 0) {
            throw new w1.a.j("id");
        }
        this.id = id;
        if ((seenMask & 8) == 0) {
            throw new w1.a.j("displayName");
        }
        this.displayName = displayName;
        if ((seenMask & 16) == 0) {
            throw new w1.a.j("description");
        }
        this.description = description;
        if ((seenMask & 32) == 0) {
            throw new w1.a.j("version");
        }
        this.version = version;
        // A clear bit 64 means icon was absent from the input, so null is stored even if a
        // non-null argument was passed; icon is the only field that may be missing.
        if ((seenMask & 64) != 0) {
            this.icon = icon;
        } else {
            this.icon = null;
        }
        if ((seenMask & 128) == 0) {
            throw new w1.a.j("main");
        }
        this.main = main;
        if ((seenMask & 256) == 0) {
            throw new w1.a.j("dist");
        }
        this.dist = dist;
        if ((seenMask & 512) == 0) {
            throw new w1.a.j("settingsSchema");
        }
        this.settingsSchema = settingsSchema;
    }

    /**
     * Prints the fields in declaration order as name=value pairs, and an unset icon appears as
     * icon=null.
     */
    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Descriptor(manifestVersion=");
        String value = this.manifestVersion;
        builder = builder.append(value).append(", type=");
        value = this.type;
        builder = builder.append(value).append(", id=");
        value = this.id;
        builder = builder.append(value).append(", displayName=");
        value = this.displayName;
        builder = builder.append(value).append(", description=");
        value = this.description;
        builder = builder.append(value).append(", version=");
        value = this.version;
        builder = builder.append(value).append(", icon=");
        value = this.icon;
        builder = builder.append(value).append(", main=");
        value = this.main;
        builder = builder.append(value).append(", dist=");
        value = this.dist;
        builder = builder.append(value).append(", settingsSchema=");
        value = this.settingsSchema;
        return builder.append(value).append(")").toString();
    }

    /**
     * Folds the fields in order with result = (result + hash) * 31, where null counts as 0, and
     * adds the last field without a final multiply; for two fields a and b this would give a*31 +
     * b. Descriptors that are equal under equals therefore get the same hash.
     */
    @Override
    public int hashCode() {
        String value = this.manifestVersion;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.type;
        result = ((value != null ? value.hashCode() : 0) + result) * 31;
        value = this.id;
        result = ((value != null ? value.hashCode() : 0) + result) * 31;
        value = this.displayName;
        result = ((value != null ? value.hashCode() : 0) + result) * 31;
        value = this.description;
        result = ((value != null ? value.hashCode() : 0) + result) * 31;
        value = this.version;
        result = ((value != null ? value.hashCode() : 0) + result) * 31;
        value = this.icon;
        result = ((value != null ? value.hashCode() : 0) + result) * 31;
        value = this.main;
        result = ((value != null ? value.hashCode() : 0) + result) * 31;
        value = this.dist;
        result = ((value != null ? value.hashCode() : 0) + result) * 31;
        value = this.settingsSchema;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Descriptor) {
                Descriptor descriptor = (Descriptor) other;
                // Null-aware comparison over all ten fields, so two descriptors that both lack
                // icon still compare equal.
                if (Intrinsics.areEqual(this.manifestVersion, descriptor.manifestVersion) && Intrinsics.areEqual(this.type, descriptor.type) && Intrinsics.areEqual(this.id, descriptor.id) && Intrinsics.areEqual(this.displayName, descriptor.displayName) && Intrinsics.areEqual(this.description, descriptor.description) && Intrinsics.areEqual(this.version, descriptor.version) && Intrinsics.areEqual(this.icon, descriptor.icon) && Intrinsics.areEqual(this.main, descriptor.main) && Intrinsics.areEqual(this.dist, descriptor.dist) && Intrinsics.areEqual(this.settingsSchema, descriptor.settingsSchema)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Stateless singleton whose static descriptor is built once; every method uses that same
     * object, so an index passed with it in d and write is the position of a name registered in
     * the static block.
     */
    public static final class DescriptorSerializer implements p {
        public static final DescriptorSerializer INSTANCE = new DescriptorSerializer();
        public static final q descriptor;

        static {
            // Registration order fixes the element indices: manifestVersion is 0 and
            // settingsSchema is 9. Only icon is registered with true, matching the constructor,
            // which lets icon alone be missing.
            o0 serialDesc = new o0("com.dramelin.os.android.util.Descriptor", INSTANCE);
            serialDesc.h("manifestVersion", false);
            serialDesc.h("type", false);
            serialDesc.h("id", false);
            serialDesc.h("displayName", false);
            serialDesc.h("description", false);
            serialDesc.h("version", false);
            serialDesc.h("icon", true);
            serialDesc.h("main", false);
            serialDesc.h("dist", false);
            serialDesc.h("settingsSchema", false);
            descriptor = serialDesc;
        }

        @Override
        public q a() {
            return descriptor;
        }

        @Override
        public void e(w1.a.h encoder, Object obj) {
            // A null value fails the Kotlin parameter check, which throws, so the throw null after
            // it is never reached.
            Descriptor value = (Descriptor) obj;
            if (value == null) {
                Intrinsics.checkNotNullParameter(value, "obj");
                throw null;
            }
            q serialDesc = descriptor;
            // The output obtained for serialDesc receives all fields through write before c is
            // called on it with the same descriptor.
            w1.a.c output = encoder.b(serialDesc);
            write(value, output, serialDesc);
            output.c(serialDesc);
        }

        /**
         * Updating an existing descriptor is not supported; s1.b.c.O0 never returns normally.
         */
        @Override
        public Object b(w1.a.d decoder, Object old) {
            if ((Descriptor) old != null) {
                s1.b.c.O0(this, decoder);
                throw null;
            }
            // A null old value fails the parameter check instead, so this method throws in every
            // case.
            Intrinsics.checkNotNullParameter(old, "old");
            throw null;
        }

        /**
         * Serializers of the ten fields in declaration order; only icon is nullable.
         */
        @Override
        public w1.a.i<?>[] c() {
            w1.a.i[] result = new w1.a.i[10];
            s0 stringSerializer = s0.b;
            result[0] = stringSerializer;
            result[1] = stringSerializer;
            result[2] = stringSerializer;
            result[3] = stringSerializer;
            result[4] = stringSerializer;
            result[5] = stringSerializer;
            // Entry 6 is the string serializer wrapped by s1.b.c.C0, the one entry built
            // differently, matching icon as the nullable field; the other nine entries use s0.b
            // directly.
            result[6] = s1.b.c.C0(stringSerializer);
            result[7] = s0.b;
            result[8] = s0.b;
            result[9] = s0.b;
            return result;
        }

        @Override
        public Object d(w1.a.d decoder) {
            if (decoder == null) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                throw null;
            }
            q serialDesc = descriptor;
            w1.a.b input = decoder.b(serialDesc);
            String manifestVersion = null;
            String type = null;
            String id = null;
            String displayName = null;
            String description = null;
            String version = null;
            String icon = null;
            String main = null;
            String dist = null;
            String settingsSchema = null;
            // Locals start null, and only the mask records which elements were read; the
            // constructor checks the mask, not the values.
            int bitMask = 0;
            // Set only by index -2; from then on each case falls through to the next instead of
            // breaking.
            boolean readAll = false;

            while (true) {
                int index = input.l(serialDesc);
                // -2 means all elements follow in order, -1 marks the end of the object
                switch (index) {
                    // From -2 the switch reads elements 0 to 9 in order and falls into -1, which
                    // ends the input and builds the result in one pass. For a single index such as
                    // 3, only displayName is read, bit 8 is set, and the loop asks for the next
                    // index.
                    case -2:
                        readAll = true;
                    case 0:
                        manifestVersion = input.p(serialDesc, 0);
                        bitMask |= 1;
                        if (!readAll) {
                            break;
                        }
                    case 1:
                        type = input.p(serialDesc, 1);
                        bitMask |= 2;
                        if (!readAll) {
                            break;
                        }
                    case 2:
                        id = input.p(serialDesc, 2);
                        bitMask |= 4;
                        if (!readAll) {
                            break;
                        }
                    case 3:
                        displayName = input.p(serialDesc, 3);
                        bitMask |= 8;
                        if (!readAll) {
                            break;
                        }
                    case 4:
                        description = input.p(serialDesc, 4);
                        bitMask |= 16;
                        if (!readAll) {
                            break;
                        }
                    case 5:
                        version = input.p(serialDesc, 5);
                        bitMask |= 32;
                        if (!readAll) {
                            break;
                        }
                    case 6: {
                        s0 stringSerializer = s0.b;
                        // When bit 64 is already set, icon was read earlier in this object, so the
                        // previous value is passed to C along with the serializer; on the first
                        // read h is called without one.
                        icon = (String) ((bitMask & 64) != 0
                                ? input.C(serialDesc, 6, stringSerializer, icon)
                                : input.h(serialDesc, 6, stringSerializer));
                        bitMask |= 64;
                        if (!readAll) {
                            break;
                        }
                    }
                    case 7:
                        main = input.p(serialDesc, 7);
                        bitMask |= 128;
                        if (!readAll) {
                            break;
                        }
                    case 8:
                        dist = input.p(serialDesc, 8);
                        bitMask |= 256;
                        if (!readAll) {
                            break;
                        }
                    case 9:
                        settingsSchema = input.p(serialDesc, 9);
                        bitMask |= 512;
                        if (!readAll) {
                            break;
                        }
                    case -1:
                        input.c(serialDesc);
                        // Required elements that never appeared are not caught here; the
                        // constructor throws when their bit in bitMask is clear.
                        return new Descriptor(bitMask, manifestVersion, type, id, displayName, description,
                                version, icon, main, dist, settingsSchema);
                    default:
                        // An index outside -2 to 9 ends decoding with an UnknownFieldException
                        // that carries that index.
                        throw new UnknownFieldException(index);
                }
            }
        }
    }

    /**
     * Writes elements 0 to 9 in the registered order, calling l for each required string field and
     * handling icon separately. Output and serialDesc are null-checked, while self must be
     * non-null because its fields are read directly.
     */
    public static final void write(Descriptor self, w1.a.c output, q serialDesc) {
        if (output == null) {
            Intrinsics.checkNotNullParameter(output, "output");
            throw null;
        }
        if (serialDesc == null) {
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            throw null;
        }
        output.l(serialDesc, 0, self.manifestVersion);
        output.l(serialDesc, 1, self.type);
        output.l(serialDesc, 2, self.id);
        output.l(serialDesc, 3, self.displayName);
        output.l(serialDesc, 4, self.description);
        output.l(serialDesc, 5, self.version);
        // icon is written only when set or when the format asks for defaults
        if (!Intrinsics.areEqual(self.icon, null) || output.x(serialDesc, 6)) {
            output.j(serialDesc, 6, s0.b, self.icon);
        }

        output.l(serialDesc, 7, self.main);
        output.l(serialDesc, 8, self.dist);
        output.l(serialDesc, 9, self.settingsSchema);
    }

    /**
     * Public final fields; icon may be null after decoding, while the other nine came from
     * elements the constructor required to be present.
     */
    public final String manifestVersion;
    public final String type;
    public final String id;
    public final String displayName;
    public final String description;
    public final String version;
    public final String icon;
    public final String main;
    public final String dist;
    public final String settingsSchema;
}
