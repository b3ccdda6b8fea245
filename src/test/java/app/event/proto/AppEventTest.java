/*
 * Tests the AppEvent oneof by setting its case number and payload fields directly, writing with
 * toByteArray and parsing back through the default instance. Round trips compare case, bytes,
 * equality and hash. Further tests pin exact wire bytes of small messages, how unknown enum
 * numbers survive, how merging combines or replaces payloads, and how parsing treats repeated
 * payloads, unknown fields and cut-off input.
 */
package app.event.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

/** AppEvent (seven payload kinds) written, sized, parsed and merged through the protobuf-lite runtime; its example of use. */
public class AppEventTest {
    /**
     * Sets the case number and payload object without checks. The caller must pair the kind with
     * the matching payload class, numbered 1 to 7 in PayloadCase order.
     */
    private static AppEvent event(int kind, Object payload) {
        AppEvent e = new AppEvent();
        e.payloadCase_ = kind;
        e.payload_ = payload;
        return e;
    }

    /**
     * StartApp is kind 3.
     */
    private static AppEvent start(String appId, String nodeId, String status) {
        AppEvent.StartAppEvent p = new AppEvent.StartAppEvent();
        p.appId_ = appId;
        p.nodeId_ = nodeId;
        p.status_ = status;
        return event(3, p);
    }

    /**
     * Takes the raw int rather than an enum, so numbers outside NodeState can be written.
     */
    private static AppEvent state(int state) {
        AppEvent.NodeStateChangedEvent p = new AppEvent.NodeStateChangedEvent();
        p.state_ = state;
        return event(6, p);
    }

    /**
     * Every test parses through this one path, so the exceptions the truncation checks expect come
     * from here.
     */
    private static AppEvent parse(byte[] bytes) throws Exception {
        return AppEvent.DEFAULT_INSTANCE.h().parseFrom(bytes);
    }

    /**
     * Grows the array once per part, in order. Protobuf treats concatenated encodings as one
     * message whose fields merge.
     */
    private static byte[] join(byte[]... parts) {
        byte[] all = new byte[0];
        for (byte[] part : parts) {
            int at = all.length;
            all = Arrays.copyOf(all, at + part.length);
            System.arraycopy(part, 0, all, at, part.length);
        }
        return all;
    }

    @Test
    public void everyPayloadKindWritesSizesAndParsesBack() throws Exception {
        AppEvent.AppDeployedEvent deployed = new AppEvent.AppDeployedEvent();
        deployed.appId_ = "app.one";
        deployed.appVersion_ = "1.2";
        AppEvent.AppUndeployedEvent undeployed = new AppEvent.AppUndeployedEvent();
        undeployed.name_ = "app.two";
        AppEvent.StopAppEvent stop = new AppEvent.StopAppEvent();
        stop.name_ = "app.three";
        AppEvent.SettingsUpdatedEvent settings = new AppEvent.SettingsUpdatedEvent();
        settings.key_ = "general.logLevels";
        settings.value_ = "déjà";
        AppEvent.IsRunningEvent running = new AppEvent.IsRunningEvent();
        running.name_ = "ab";
        // The events are listed in kind order 1 to 7, so index i should parse back to cases[i].
        AppEvent[] events = {event(1, deployed), event(2, undeployed), start("app.one", "node", "ok"), event(4, stop),
                event(5, settings), state(1), event(7, running)};
        AppEvent.PayloadCase[] cases = AppEvent.PayloadCase.values();
        for (int i = 0; i < events.length; i++) {
            byte[] bytes = events[i].toByteArray();
            assertEquals(bytes.length, events[i].a());
            // The first byte is the protobuf key for field i+1 with wire type 2
            // (length-delimited): (i+1)*8+2. For i=6 that is 58, matching the first byte at the
            // check below. All seven keys stay under 128 and so fit in one byte.
            assertEquals((i + 1) * 8 + 2, bytes[0]);
            AppEvent back = parse(bytes);
            assertEquals(cases[i], back.getPayloadCase());
            assertEquals(events[i].getPayloadCase(), back.getPayloadCase());
            // Equal bytes after re-encoding show that parsing dropped no field.
            assertArrayEquals(bytes, back.toByteArray());
            assertEquals(events[i], back);
            assertEquals(events[i].hashCode(), back.hashCode());
        }
        assertNotEquals(events[2], start("app.one", "node", "no"));
        // Key 58, then length 4 of the nested message. Inside are key 10 (field 1, wire type 2),
        // length 2 and "ab".
        assertArrayEquals(new byte[]{58, 4, 10, 2, 'a', 'b'}, events[6].toByteArray());
        AppEvent s = parse(events[4].toByteArray());
        // The non-ASCII value checks that strings survive the UTF-8 encoding protobuf uses.
        assertEquals("déjà", ((AppEvent.SettingsUpdatedEvent) s.payload_).value_);
        AppEvent.StartAppEvent st = (AppEvent.StartAppEvent) parse(events[2].toByteArray()).payload_;
        assertEquals(Arrays.asList("app.one", "node", "ok"), Arrays.asList(st.appId_, st.nodeId_, st.status_));
        assertEquals("1.2", ((AppEvent.AppDeployedEvent) parse(events[0].toByteArray()).payload_).appVersion_);

        // no payload: nothing written; empty payload fields are left out but the payload is kept
        assertEquals(0, AppEvent.DEFAULT_INSTANCE.toByteArray().length);
        // Empty input is a valid message with no payload set.
        assertEquals(AppEvent.PayloadCase.PAYLOAD_NOT_SET, parse(new byte[0]).getPayloadCase());
        // Empty strings are defaults and are left out, but the set payload is still written: key
        // 26 (field 3) with a zero-length body.
        assertArrayEquals(new byte[]{26, 0}, start("", "", "").toByteArray());
        AppEvent empty = parse(new byte[]{26, 0});
        // A zero-length body still selects the case, so the payload is kept rather than dropped.
        assertEquals(AppEvent.PayloadCase.STARTAPP, empty.getPayloadCase());
        assertEquals("", ((AppEvent.StartAppEvent) empty.payload_).appId_);
    }

    @Test
    public void nodeStateMapsKnownNumbersAndKeepsUnknownOnes() throws Exception {
        // State 0 is the default and is omitted, leaving key 50 (6*8+2) and length 0.
        assertArrayEquals(new byte[]{50, 0}, state(0).toByteArray());
        AppEvent.NodeStateChangedEvent zero = (AppEvent.NodeStateChangedEvent) parse(new byte[]{50, 0}).payload_;
        assertEquals(AppEvent.NodeStateChangedEvent.NodeState.MISCONFIGURED, zero.getState());
        // Inside the body, key 8 is field 1 as a varint, followed by the value 1.
        assertArrayEquals(new byte[]{50, 2, 8, 1}, state(1).toByteArray());
        assertEquals(AppEvent.NodeStateChangedEvent.NodeState.CONFIGURED,
                ((AppEvent.NodeStateChangedEvent) parse(new byte[]{50, 2, 8, 1}).payload_).getState());
        // 5, 300 (a two-byte varint) and -2 are outside the enum. The raw number stays in state_
        // while getState reports UNRECOGNIZED.
        for (int unknown : new int[]{5, 300, -2}) {
            AppEvent e = state(unknown);
            byte[] bytes = e.toByteArray();
            assertEquals(bytes.length, e.a());
            AppEvent.NodeStateChangedEvent back = (AppEvent.NodeStateChangedEvent) parse(bytes).payload_;
            assertEquals(AppEvent.NodeStateChangedEvent.NodeState.UNRECOGNIZED, back.getState());
            assertEquals(unknown, back.state_);
        }
        // A negative int32 is written as a ten-byte varint. Adding the inner key, the outer key
        // and the length byte gives 13.
        assertEquals(13, state(-2).a());
    }

    @Test
    public void mergeCombinesSameKindReplacesOtherKindAndKeepsOnEmpty() {
        AppEvent a = start("app", "n1", "");
        // The argument's non-empty fields win and empty ones keep the current value. appId stays
        // "app", nodeId becomes "n2" and status becomes "running".
        AppEvent merged = a.c().h(start("", "n2", "running")).f();
        AppEvent.StartAppEvent m = (AppEvent.StartAppEvent) merged.payload_;
        assertEquals(Arrays.asList("app", "n2", "running"), Arrays.asList(m.appId_, m.nodeId_, m.status_));
        // The source event is left unchanged by the merge.
        assertEquals("n1", ((AppEvent.StartAppEvent) a.payload_).nodeId_);
        assertEquals(merged.a(), merged.toByteArray().length);

        AppEvent.IsRunningEvent running = new AppEvent.IsRunningEvent();
        running.name_ = "x";
        // A payload of another kind replaces the current one outright, and the very same object is
        // kept.
        AppEvent replaced = a.c().h(event(7, running)).f();
        assertEquals(AppEvent.PayloadCase.ISRUNNING, replaced.getPayloadCase());
        assertSame(running, replaced.payload_);
        // An event with no payload changes nothing.
        AppEvent kept = a.c().h(new AppEvent()).f();
        assertEquals(AppEvent.PayloadCase.STARTAPP, kept.getPayloadCase());
        assertArrayEquals(a.toByteArray(), kept.toByteArray());

        // a built message does not change when its builder goes on merging
        AppEvent.AppEventBuilder builder = a.c();
        // This message is taken before the builder goes on merging, and it must keep its own
        // payload.
        AppEvent first = builder.f();
        AppEvent second = builder.h(event(7, running)).f();
        assertEquals(AppEvent.PayloadCase.STARTAPP, first.getPayloadCase());
        assertEquals(AppEvent.PayloadCase.ISRUNNING, second.getPayloadCase());

        // an unset (zero) state keeps the current one; a set one wins
        AppEvent.NodeStateChangedEvent s = (AppEvent.NodeStateChangedEvent) state(1).c().h(state(0)).f().payload_;
        // Zero is the unset default for state, so merging state(0) keeps 1. A non-zero 5 replaces
        // it in the next check.
        assertEquals(1, s.state_);
        assertEquals(5, ((AppEvent.NodeStateChangedEvent) state(1).c().h(state(5)).f().payload_).state_);
    }

    @Test
    public void parsingMergesRepeatsSkipsUnknownFieldsAndRejectsTruncation() throws Exception {
        // Two StartApp encodings in one buffer parse as a merge, field by field. The result is
        // "app", "n2", "up".
        AppEvent twice = parse(join(start("app", "n1", "").toByteArray(), start("", "n2", "up").toByteArray()));
        AppEvent.StartAppEvent p = (AppEvent.StartAppEvent) twice.payload_;
        assertEquals(Arrays.asList("app", "n2", "up"), Arrays.asList(p.appId_, p.nodeId_, p.status_));
        AppEvent.StopAppEvent stop = new AppEvent.StopAppEvent();
        stop.name_ = "s";
        // With payloads of two kinds, the later one wins.
        AppEvent last = parse(join(start("app", "", "").toByteArray(), event(4, stop).toByteArray()));
        assertEquals(AppEvent.PayloadCase.STOPAPP, last.getPayloadCase());
        assertEquals("s", ((AppEvent.StopAppEvent) last.payload_).name_);

        // field 15 (varint) and field 9 (bytes) are unknown, outside and inside the payload
        byte[] withUnknown = {120, 5, 74, 1, 'z', 34, 6, 120, 1, 10, 2, 'o', 'k', 77, 1, 2, 3, 4};
        // Unknown keys are skipped whatever their wire type: a varint, length-delimited bytes, a
        // varint nested inside the payload, and four fixed bytes at the end.
        AppEvent skipped = parse(withUnknown);
        assertEquals(AppEvent.PayloadCase.STOPAPP, skipped.getPayloadCase());
        assertEquals("ok", ((AppEvent.StopAppEvent) skipped.payload_).name_);
        // Skipped fields are not kept. Re-encoding gives only key 34, length 4 and the name field.
        assertArrayEquals(new byte[]{34, 4, 10, 2, 'o', 'k'}, skipped.toByteArray());

        byte[] whole = start("app", "node", "").toByteArray();
        // Dropping the last byte leaves a length prefix promising more bytes than remain.
        assertThrows(n1.e.b.m.class, () -> parse(Arrays.copyOf(whole, whole.length - 1)));
        // The outer length says 2, but the inner field claims 5 bytes.
        assertThrows(n1.e.b.m.class, () -> parse(new byte[]{58, 2, 10, 5, 'a', 'b'}));
    }
}
