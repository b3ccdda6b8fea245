package app.usb;

/**
 * Property reference to a response frame's data; g and j give its name and getter signature.
 */
public final class ResponseDataProperty extends v1.o.c.m {
    public static final v1.q.f INSTANCE = new ResponseDataProperty();

    @Override
    public Object get(Object obj) {
        return ((Frames.ResponseFrame) obj).data;
    }

    @Override
    public v1.q.c h() {
        return v1.o.c.r.a(Frames.ResponseFrame.class);
    }

    @Override
    public String j() {
        return "getData()[B";
    }

    @Override
    public String g() {
        return "data";
    }
}
