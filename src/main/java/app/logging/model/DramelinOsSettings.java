/*
 * Holds three nested settings sections (general, services and licensing) and carries a serializer
 * for them in the kotlinx.serialization style. The serializer's static block registers the three
 * element names in index order 0, 1, 2. c() lists the element serializers in that same order, and
 * e writes and d reads elements by those indices, so all three places must stay aligned. Decoding
 * collects the values and a bit mask of the indices it saw, then passes both to the constructor.
 * The constructor rejects the result unless all three bits are set.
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
 * Equality and hashing compare all three sections by value, and the final fields cannot be
 * reassigned after construction.
 */
public final class DramelinOsSettings {
    public final General general;
    public final Services services;
    public final Licensing licensing;

    /**
     * Has no instance state: instance and descriptor are created once in the static initializer
     * and shared by every caller.
     */
    public static final class DramelinOsSettingsSerializer implements p {
        public static final DramelinOsSettingsSerializer instance = new DramelinOsSettingsSerializer();
        public static final q descriptor;

        @Override
        public i<?>[] c() {
            // Each serializer's position in this array is its element index. Reordering it without
            // also reordering the h calls below and the index arguments in e and d would pair a
            // section with the wrong serializer.
            return new i[]{General.GeneralSerializer.instance, Services.ServicesSerializer.instance, Licensing.LicensingSerializer.instance};
        }

        static {
            // The serial name given here uses the com.dramelin.os.android.model prefix, not this
            // class's Java package.
            o0 serialDesc = new o0("com.dramelin.os.android.model.DramelinOsSettings", instance);
            serialDesc.h("general", false);
            serialDesc.h("services", false);
            serialDesc.h("licensing", false);
            descriptor = serialDesc;
        }

        @Override
        public q a() {
            return descriptor;
        }

        @Override
        public void e(w1.a.h encoder, Object o) {
            DramelinOsSettings obj = (DramelinOsSettings) o;
            if (obj != null) {
                q serialDesc = descriptor;
                // All three elements are written to this output, and output.c is called only after
                // the last one has been written.
                w1.a.c output = encoder.b(serialDesc);
                if (output == null) {
                    Intrinsics.checkNotNullParameter(output, "output");
                    throw null;
                } else if (serialDesc != null) {
                    // Indices 0, 1 and 2 match the order in which the names were registered in the
                    // static block.
                    output.h(serialDesc, 0, General.GeneralSerializer.instance, obj.general);
                    output.h(serialDesc, 1, Services.ServicesSerializer.instance, obj.services);
                    output.h(serialDesc, 2, Licensing.LicensingSerializer.instance, obj.licensing);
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
                General general = null;
                Services services = null;
                Licensing licensing = null;
                // Bit 1 stands for general, bit 2 for services and bit 4 for licensing. For
                // example, if only general and licensing arrive, readMask ends at 1 | 4 = 5 and
                // the constructor throws j naming services.
                int readMask = 0;
                decoding:
                while (true) {
                    // The value from input.l picks the next step: -1 ends the loop, -2 reads all
                    // three elements in order, 0 to 2 read one element and then ask again, and any
                    // other value throws UnknownFieldException.
                    int index = input.l(desc);
                    switch (index) {
                        case -1:
                            break decoding;
                        case -2:
                            // all elements follow in declaration order
                            sequential = true;
                            // fall through
                        case 0:
                            // If index 0 was already read, x is passed the earlier value instead
                            // of i being called again; the same guard protects the other two
                            // elements.
                            general = (General) ((readMask & 1) != 0
                                    ? input.x(desc, 0, General.GeneralSerializer.instance, general)
                                    : input.i(desc, 0, General.GeneralSerializer.instance));
                            readMask |= 1;
                            if (!sequential) {
                                continue;
                            }
                            // fall through
                        case 1:
                            services = (Services) ((readMask & 2) != 0
                                    ? input.x(desc, 1, Services.ServicesSerializer.instance, services)
                                    : input.i(desc, 1, Services.ServicesSerializer.instance));
                            readMask |= 2;
                            if (!sequential) {
                                continue;
                            }
                            // fall through
                        case 2:
                            licensing = (Licensing) ((readMask & 4) != 0
                                    ? input.x(desc, 2, Licensing.LicensingSerializer.instance, licensing)
                                    : input.i(desc, 2, Licensing.LicensingSerializer.instance));
                            readMask |= 4;
                            // In sequential mode licensing is the last element, so the loop ends
                            // here instead of asking input.l again.
                            if (sequential) {
                                break decoding;
                            }
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // input.c is called before the constructor checks the mask, so it runs even when
                // the constructor then throws for a missing element.
                input.c(desc);
                return new DramelinOsSettings(readMask, general, services, licensing);
            } else {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                throw null;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DramelinOsSettings(general=");
        sb.append(this.general);
        sb.append(", services=");
        sb.append(this.services);
        sb.append(", licensing=");
        sb.append(this.licensing);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        General general = this.general;
        int licensingHash = 0;
        // Computed as (general * 31 + services) * 31 + licensing, with a null section counting as
        // 0; for example, three null sections give 0.
        int hashCode = (general != null ? general.hashCode() : 0) * 31;
        Services services = this.services;
        int hashCode2 = (hashCode + (services != null ? services.hashCode() : 0)) * 31;
        Licensing licensing = this.licensing;
        if (licensing != null) {
            licensingHash = licensing.hashCode();
        }
        return hashCode2 + licensingHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DramelinOsSettings) {
                DramelinOsSettings dramelinOsSettings = (DramelinOsSettings) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
                // sections are compared by value.
                if (Intrinsics.areEqual(this.general, dramelinOsSettings.general) && Intrinsics.areEqual(this.services, dramelinOsSettings.services) && Intrinsics.areEqual(this.licensing, dramelinOsSettings.licensing)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Bits are tested in the order general, services, licensing, and only the first missing one is
     * named. A mask of 0 therefore reports general even though all three are absent.
     */
    public DramelinOsSettings(int seenMask, General general, Services services, Licensing licensing) {
        if ((seenMask & 1) != 0) {
            this.general = general;
            if ((seenMask & 2) != 0) {
                this.services = services;
                if ((seenMask & 4) != 0) {
                    this.licensing = licensing;
                } else {
                    throw new j("licensing");
                }
            } else {
                throw new j("services");
            }
        } else {
            throw new j("general");
        }
    }
}
