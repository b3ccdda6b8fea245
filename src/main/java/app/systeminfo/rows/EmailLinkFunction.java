package app.systeminfo.rows;

import com.dramelin.os.android.activity.systeminfoscreens.SystemInfoFragment;

/**
 * zero-argument callable bound to one SystemInfoFragment; invoke forwards to its email link
 * handler
 */
public final class EmailLinkFunction extends v1.o.c.g implements v1.o.b.a<v1.i> {
    public EmailLinkFunction(SystemInfoFragment systemInfoFragment) {
        super(0, systemInfoFragment);
    }

    /**
     * g and j name the forwarded handler and its ()V signature, so they change with it
     */
    @Override
    public final String g() {
        return "handleOnEmailLinkClick";
    }

    @Override
    public v1.i invoke() {
        SystemInfoFragment.access$handleOnEmailLinkClick((SystemInfoFragment) this.e);
        return v1.i.a;
    }

    @Override
    public final v1.q.c h() {
        return v1.o.c.r.a(SystemInfoFragment.class);
    }

    @Override
    public final String j() {
        return "handleOnEmailLinkClick()V";
    }
}
