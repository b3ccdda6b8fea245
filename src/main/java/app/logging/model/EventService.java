/*
 * Describes one event service as a topic string, a readOnly flag and an optional map of JSON
 * elements, with a serializer written in the same pattern as the other model classes. When
 * decoding, topic and readOnly must both be present. The map is serialized under the name
 * _internal, and when it is absent the field becomes null. The serializer writes and reads
 * elements by index 0 to 2, matching the order of names in its static block and of serializers in
 * c().
 */
package app.logging.model;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import w1.a.a0.o0;
import w1.a.a0.p;
import w1.a.a0.s0;
import w1.a.b0.g;
import w1.a.i;
import w1.a.j;
import w1.a.q;
import kotlinx.serialization.UnknownFieldException;

public final class EventService {
    public final String topic;
    public final boolean readOnly;
    public final Map<String, kotlinx.serialization.json.JsonElement> storeConfig;

    public static final class EventServiceSerializer implements p {
        public static final EventServiceSerializer instance = new EventServiceSerializer();
        public static final q descriptor;

        @Override
        public i<?>[] c() {
            // Index 0 uses s0.b and index 1 uses w1.a.a0.g.b. The map for index 2 is wrapped by
            // s1.b.c.C0 in this list only, while e and d use the map serializer directly.
            return new i[]{s0.b, w1.a.a0.g.b, s1.b.c.C0(new w1.a.a0.x(s0.b, g.b_3))};
        }

        static {
            o0 serialDesc = new o0("com.dramelin.os.android.model.EventService", instance);
            serialDesc.h("topic", false);
            serialDesc.h("readOnly", false);
            // Unlike topic and readOnly, this element is registered with true, and it is the only
            // element whose absence the constructor accepts. Its serial name _internal differs
            // from the field name storeConfig.
            serialDesc.h("_internal", true);
            descriptor = serialDesc;
        }

        @Override
        public q a() {
            return descriptor;
        }

        @Override
        public void e(w1.a.h encoder, Object o) {
            EventService obj = (EventService) o;
            if (obj != null) {
                q serialDesc = descriptor;
                w1.a.c output = encoder.b(serialDesc);
                if (output == null) {
                    Intrinsics.checkNotNullParameter(output, "output");
                    throw null;
                } else if (serialDesc != null) {
                    // topic and readOnly are written through l and i with no element serializer,
                    // matching the p and j reads in d.
                    output.l(serialDesc, 0, obj.topic);
                    output.i(serialDesc, 1, obj.readOnly);
                    // The map is written when it is non-null, or when output.x for index 2 returns
                    // true even though it is null. Otherwise index 2 is left out, and reading that
                    // output back leaves bit 4 unset.
                    if (!Intrinsics.areEqual(obj.storeConfig, null) || output.x(serialDesc, 2)) {
                        // A new map serializer is built on each call, with keys from s0.b and
                        // values from g.b_3, the same pairing used in d.
                        output.j(serialDesc, 2, new w1.a.a0.x(s0.b, g.b_3), obj.storeConfig);
                    }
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
                w1.a.b input = decoder.b(desc);
                boolean sequential = false;
                Map map = null;
                String str = null;
                boolean readOnly = false;
                // Bit 1 stands for topic, bit 2 for readOnly and bit 4 for storeConfig. For
                // example, input carrying only topic and readOnly ends at 3, which the constructor
                // accepts with storeConfig set to null.
                int readMask = 0;
                decoding:
                while (true) {
                    int index = input.l(desc);
                    switch (index) {
                        case -1:
                            break decoding;
                        case -2:
                            // all elements follow in declaration order
                            sequential = true;
                            // fall through
                        case 0:
                            // Unlike the map, a repeated topic or readOnly index simply overwrites
                            // the value read earlier.
                            str = input.p(desc, 0);
                            readMask |= 1;
                            if (!sequential) {
                                continue;
                            }
                            // fall through
                        case 1:
                            readOnly = input.j(desc, 1);
                            readMask |= 2;
                            if (!sequential) {
                                continue;
                            }
                            // fall through
                        case 2: {
                            w1.a.a0.x mapSerializer = new w1.a.a0.x(s0.b, g.b_3);
                            // A repeated index 2 goes through C with the map read so far, while
                            // the first occurrence goes through h.
                            map = (Map) ((readMask & 4) != 0
                                    ? input.C(desc, 2, mapSerializer, map)
                                    : input.h(desc, 2, mapSerializer));
                            readMask |= 4;
                            if (sequential) {
                                break decoding;
                            }
                            break;
                        }
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.c(desc);
                // readOnly starts out false, but a missing readOnly bit makes the constructor
                // throw, so that default value is never stored.
                return new EventService(readMask, str, readOnly, map);
            } else {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                throw null;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EventService(topic=");
        sb.append(this.topic);
        sb.append(", readOnly=");
        sb.append(this.readOnly);
        sb.append(", storeConfig=");
        sb.append(this.storeConfig);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String str = this.topic;
        int storeConfigHash = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean readOnly = this.readOnly;
        int readOnlyHash = 0;
        if (readOnly) {
            readOnlyHash = 1;
        }
        // Computed as (topic * 31 + (readOnly ? 1 : 0)) * 31 + storeConfig, with nulls counting as
        // 0. For example, a null topic, readOnly true and no map give (0 + 1) * 31 + 0 = 31.
        int combined = (hashCode + readOnlyHash) * 31;
        Map<String, kotlinx.serialization.json.JsonElement> map = this.storeConfig;
        if (map != null) {
            storeConfigHash = map.hashCode();
        }
        return combined + storeConfigHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EventService) {
                EventService eventService = (EventService) obj;
                if (Intrinsics.areEqual(this.topic, eventService.topic) && this.readOnly == eventService.readOnly && Intrinsics.areEqual(this.storeConfig, eventService.storeConfig)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A missing topic is reported before a missing readOnly. Bit 4 only chooses between the
     * decoded map and null.
     */
    public EventService(int seenMask, String str, boolean readOnly, Map map) {
        if ((seenMask & 1) != 0) {
            this.topic = str;
            if ((seenMask & 2) != 0) {
                this.readOnly = readOnly;
                if ((seenMask & 4) != 0) {
                    this.storeConfig = map;
                    return;
                }
                this.storeConfig = null;
                return;
            }
            throw new j("readOnly");
        }
        throw new j("topic");
    }
}
