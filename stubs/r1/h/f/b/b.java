// Stand-in for AndroidX ShortcutManagerCompat; a is isRequestPinShortcutSupported
package r1.h.f.b;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

public final class b {
    private b() {
    }

    public static boolean a(Context context) {
        if (Build.VERSION.SDK_INT >= 26) return context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported();
        if (context.checkCallingOrSelfPermission("com.android.launcher.permission.INSTALL_SHORTCUT") != PackageManager.PERMISSION_GRANTED) return false;
        for (ResolveInfo receiver : context.getPackageManager().queryBroadcastReceivers(new Intent("com.android.launcher.action.INSTALL_SHORTCUT"), 0)) {
            String permission = receiver.activityInfo.permission;
            if (permission == null || permission.isEmpty() || "com.android.launcher.permission.INSTALL_SHORTCUT".equals(permission)) return true;
        }
        return false;
    }
}
