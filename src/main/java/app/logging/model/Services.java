/*
 * Serializes the services settings. ServicesSerializer writes eventService as its only element and
 * decodes it back, with a bit mask noting whether it was seen. The masked constructor rejects a
 * value whose element never arrived. The single-argument constructor is for values made directly
 * and does no check.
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
 * Settings of the OS services: the event service. The single element eventService is required.
 */
public final class Services {
    public final EventService eventService;

    public static final class ServicesSerializer implements p {
        public static final ServicesSerializer instance = new ServicesSerializer();
        /**
         * Assigned in the static block, which runs after instance because static initializers
         * follow text order, so o0 receives the serializer itself rather than null.
         */
        public static final q descriptor;

        @Override
        public i<?>[] c() {
            // Holds EventService's serializer alone, at position 0, the same as the element index.
            return new i[]{EventService.EventServiceSerializer.instance};
        }

        static {
            // One element: eventService is index 0.
            o0 serialDesc = new o0("com.dramelin.os.android.model.Services", instance);
            serialDesc.h("eventService", false);
            descriptor = serialDesc;
        }

        @Override
        public q a() {
            return descriptor;
        }

        @Override
        public void e(w1.a.h encoder, Object o) {
            Services obj = (Services) o;
            if (obj != null) {
                q serialDesc = descriptor;
                w1.a.c output = encoder.b(serialDesc);
                output.h(serialDesc, 0, EventService.EventServiceSerializer.instance, obj.eventService);
                output.c(serialDesc);
            } else {
                // For null, checkNotNullParameter throws, so control never reaches the throw null
                // below.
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
                EventService eventService = null;
                // Bit 1 is set once eventService has been decoded and is handed to the constructor
                // as proof that it arrived.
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
                            eventService = (EventService) ((readMask & 1) != 0
                                    ? input.x(desc, 0, EventService.EventServiceSerializer.instance, eventService)
                                    : input.i(desc, 0, EventService.EventServiceSerializer.instance));
                            readMask |= 1;
                            if (index == -2) {
                                break decoding;
                            }
                            break;
                        default:
                            // The descriptor declares index 0 only, so every index except -1, -2
                            // and 0 fails here.
                            throw new UnknownFieldException(index);
                    }
                }
                input.c(desc);
                // Example: indices 0 then -1 leave readMask at 1 and the value is built; an
                // immediate -1 leaves it at 0, and the constructor throws j("eventService").
                return new Services(readMask, eventService);
            } else {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                throw null;
            }
        }
    }

    @Override
    public String toString() {
        return "Services(eventService=" + this.eventService + ")";
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null eventService, consistent with equals, where Intrinsics.areEqual
        // treats two nulls as equal.
        return this.eventService != null ? this.eventService.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Services && Intrinsics.areEqual(this.eventService, ((Services) obj).eventService));
    }

    /**
     * Bit 1 of seenMask marks eventService as read; without it the constructor throws j("eventService").
     */
    public Services(int seenMask, EventService eventService) {
        // The mask is the only check; a decoded eventService that is itself null still passes.
        if ((seenMask & 1) == 0) {
            throw new j("eventService");
        }
        this.eventService = eventService;
    }

    public Services(EventService eventService) {
        this.eventService = eventService;
    }
}
