// Stand-in for the JSON holder that Descriptor reads app manifests with: the w1.a.b0 JSON format
// with the default configuration, except that unknown manifest keys are skipped.
package n1.c.a;

public final class k extends w1.a.b0.a {
    /** Companion type; the default holder is d. */
    public static final class a {
    }

    public static final a e = new a();
    public static final k d = new k();

    private k() {
        super(w1.a.b0.d.a(w1.a.b0.d.l, false, false, false, false, false, null, false, null, null, 0x1fd), null, 2);
    }
}
