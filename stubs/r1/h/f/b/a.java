// Stand-in for the ShortcutManagerCompat result receiver: passes the install-shortcut broadcast's end on
// to the caller's IntentSender
package r1.h.f.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

public final class a extends BroadcastReceiver {
    private final IntentSender callback;

    public a(IntentSender callback) {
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
