// Stand-in for kotlinx.serialization's StringSerializer.
package w1.a.a0;

public final class s0 implements w1.a.i<String> {
    public static final s0 b = new s0();
    /**
     * Uses the PRIMITIVE kind, where the library's StringSerializer uses PrimitiveKind.STRING.
     */
    private static final w1.a.q DESC = new w1.a.q("kotlin.String", w1.a.q.PRIMITIVE);

    @Override
    public w1.a.q a() {
        return DESC;
    }

    @Override
    public void e(w1.a.h encoder, String value) {
        encoder.value(value);
    }

    @Override
    public String d(w1.a.d decoder) {
        return decoder.value(String.class);
    }
}
