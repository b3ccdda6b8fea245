package app.usb;

/**
 * Pushes each non-null chunk of read bytes into the subject; a null chunk throws.
 */
public final class PublishSubjectOnNext extends v1.o.c.g implements v1.o.b.l<byte[], v1.i> {
    public PublishSubjectOnNext(io.reactivex.subjects.Subject subject) {
        super(1, subject);
    }

    @Override
    public v1.i c(byte[] bytes) {
        if (bytes != null) {
            ((io.reactivex.subjects.Subject) this.e).onNext(bytes);
            return v1.i.a;
        }
        v1.o.c.h.f("p1");
        throw null;
    }

    /**
     * This metadata names the subject's onNext method.
     */
    @Override
    public final String g() {
        return "onNext";
    }

    @Override
    public final v1.q.c h() {
        return v1.o.c.r.a(io.reactivex.subjects.Subject.class);
    }

    @Override
    public final String j() {
        return "onNext(Ljava/lang/Object;)V";
    }
}
