// Stand-in for kotlinx.serialization's DoubleSerializer.
package w1.a.a0;

public final class m implements w1.a.i<Double> {
    public static final m b = new m();
    /**
     * Uses the PRIMITIVE kind, where the library's DoubleSerializer uses PrimitiveKind.DOUBLE.
     */
    private static final w1.a.q DESC = new w1.a.q("kotlin.Double", w1.a.q.PRIMITIVE);

    @Override
    public w1.a.q a() {
        return DESC;
    }

    @Override
    public void e(w1.a.h encoder, Double value) {
        encoder.value(value);
    }

    @Override
    public Double d(w1.a.d decoder) {
        return decoder.value(Number.class).doubleValue();
    }
}
