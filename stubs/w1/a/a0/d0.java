// Stand-in for kotlinx.serialization's LongSerializer.
package w1.a.a0;

public final class d0 implements w1.a.i<Long> {
    public static final d0 b = new d0();
    private static final w1.a.q DESC = new w1.a.q("kotlin.Long", w1.a.q.PRIMITIVE);

    @Override
    public w1.a.q a() {
        return DESC;
    }

    @Override
    public void e(w1.a.h encoder, Long value) {
        encoder.value(value);
    }

    @Override
    public Long d(w1.a.d decoder) {
        // A fractional number is cut to a whole one here, where kotlinx.serialization's JSON
        // decoding of a Long rejects it.
        return decoder.value(Number.class).longValue();
    }
}
