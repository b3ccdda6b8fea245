// Stand-in for kotlinx.serialization's BooleanSerializer.
package w1.a.a0;

public final class g implements w1.a.i<Boolean> {
    public static final g b = new g();
    /**
     * Uses the PRIMITIVE kind, where the library's BooleanSerializer uses PrimitiveKind.BOOLEAN.
     */
    private static final w1.a.q DESC = new w1.a.q("kotlin.Boolean", w1.a.q.PRIMITIVE);

    @Override
    public w1.a.q a() {
        return DESC;
    }

    @Override
    public void e(w1.a.h encoder, Boolean value) {
        encoder.value(value);
    }

    @Override
    public Boolean d(w1.a.d decoder) {
        return decoder.value(Boolean.class);
    }
}
