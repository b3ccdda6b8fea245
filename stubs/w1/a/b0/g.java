// Stand-in for kotlinx.serialization's JsonElementSerializer: any JSON value as an element tree.
package w1.a.b0;

public final class g implements w1.a.i<f> {
    public static final g b_3 = new g();
    private static final w1.a.q DESC = new w1.a.q("kotlinx.serialization.json.JsonElement", w1.a.q.PRIMITIVE);

    @Override
    public w1.a.q a() {
        return DESC;
    }

    @Override
    public void e(w1.a.h encoder, f value) {
        encoder.value(value.j());
    }

    @Override
    public f d(w1.a.d decoder) {
        return f.a(decoder.value());
    }
}
