package app.usb;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Property reference to a response frame's data; getName and getSignature give its name and getter signature.
 */
public final class ResponseDataProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new ResponseDataProperty();

    @Override
    public Object get(Object obj) {
        return ((Frames.ResponseFrame) obj).data;
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Frames.ResponseFrame.class);
    }

    @Override
    public String getSignature() {
        return "getData()[B";
    }

    @Override
    public String getName() {
        return "data";
    }
}
