// Stand-in for AndroidX ShortcutManagerCompat, with the receiver its pin request hands the install-shortcut
// broadcast to (an anonymous BroadcastReceiver in AndroidX, named here)
package androidx.core.content.pm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

public final class ShortcutManagerCompat {
    private ShortcutManagerCompat() {
    }

    public static boolean isRequestPinShortcutSupported(Context context) {
        if (Build.VERSION.SDK_INT >= 26) return context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported();
        // checkCallingOrSelfPermission also passes when a binder caller holds the permission;
        // AndroidX uses ContextCompat.checkSelfPermission, which checks only this app.
        if (context.checkCallingOrSelfPermission("com.android.launcher.permission.INSTALL_SHORTCUT") != PackageManager.PERMISSION_GRANTED) return false;
        for (ResolveInfo receiver : context.getPackageManager().queryBroadcastReceivers(new Intent("com.android.launcher.action.INSTALL_SHORTCUT"), 0)) {
            String permission = receiver.activityInfo.permission;
            if (permission == null || permission.isEmpty() || "com.android.launcher.permission.INSTALL_SHORTCUT".equals(permission)) return true;
        }
        return false;
    }

    /** Passes the install-shortcut broadcast's end on to the caller's IntentSender. */
    public static final class PinShortcutResultReceiver extends BroadcastReceiver {
        private final IntentSender callback;

        public PinShortcutResultReceiver(IntentSender callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                callback.sendIntent(context, 0, null, null, null);
            } catch (IntentSender.SendIntentException ignored) {
                // the caller's sender was cancelled: nobody waits for the result
            }
        }
    }
}
