/*
 * Kotlin function reference bound to a subject; each call pushes a byte array into that subject's
 * onNext. DeviceOpenCallable wraps it in the read callback, so each chunk the serial object
 * delivers enters the response pipeline. getName, getOwner and getSignature only describe that
 * target method.
 */
package app.usb;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;

public final class PublishSubjectOnNext extends FunctionReference implements Function1 {
    public PublishSubjectOnNext(io.reactivex.subjects.Subject subject) {
        super(1, subject);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((byte[]) p1);
    }

    public Unit invoke(byte[] bytes) {
        // A null array throws here, before it reaches the subject, so subscribers never see a null
        // chunk.
        if (bytes != null) {
            ((io.reactivex.subjects.Subject) this.receiver).onNext(bytes);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(bytes, "p1");
        throw null;
    }

    @Override
    public final String getName() {
        return "onNext";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(io.reactivex.subjects.Subject.class);
    }

    @Override
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }
}
