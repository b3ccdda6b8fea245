// Stand-in for the Kotlin runtime's PropertyReference1Impl (property reference described by owner, name, getter signature)
package v1.o.c;

import java.lang.reflect.Method;

public class n extends m {
    private final v1.q.c owner;
    private final String name;
    private final String signature;

    public n(v1.q.c owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    /** Calls the getter named by the signature on the receiver. */
    @Override
    public Object get(Object receiver) {
        try {
            Method getter = owner.a().getDeclaredMethod(signature.substring(0, signature.indexOf('(')));
            getter.setAccessible(true);
            return getter.invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read property " + name, e);
        }
    }

    @Override
    public String g() {
        return name;
    }

    @Override
    public v1.q.c h() {
        return owner;
    }

    @Override
    public String j() {
        return signature;
    }
}
