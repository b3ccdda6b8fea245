/*
 * Zero-argument callable bound to one SystemInfoFragment, which is passed as the receiver to the
 * FunctionReference superclass. invoke forwards to that fragment's email link click handler and
 * returns Unit.
 */
package app.systeminfo.rows;

import com.dramelin.os.android.activity.systeminfoscreens.SystemInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class EmailLinkFunction extends FunctionReference implements Function0 {
    public EmailLinkFunction(SystemInfoFragment systemInfoFragment) {
        super(0, systemInfoFragment);
    }

    /**
     * getName and getSignature name the forwarded handler and its ()V signature, so they change with it
     */
    @Override
    public final String getName() {
        return "handleOnEmailLinkClick";
    }

    @Override
    public Unit invoke() {
        // The receiver is cast on each call, so it must be the SystemInfoFragment given to the
        // constructor.
        SystemInfoFragment.access$handleOnEmailLinkClick((SystemInfoFragment) this.receiver);
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        // Owner is the SystemInfoFragment Kotlin class, not the bound instance. Together with name
        // and signature, it describes the referenced function for Kotlin reflection.
        return Reflection.getOrCreateKotlinClass(SystemInfoFragment.class);
    }

    @Override
    public final String getSignature() {
        return "handleOnEmailLinkClick()V";
    }
}
