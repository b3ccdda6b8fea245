// Stand-in for AndroidX TaskStackBuilder: a(Intent) adds an intent after its parent activities,
// d the intents, c() starts them as a new task
package r1.h.e;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public final class i {
    public final ArrayList<Intent> d = new ArrayList<>();
    private final Context context;

    public i(Context context) {
        this.context = context;
    }

    public i a(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) component = intent.resolveActivity(context.getPackageManager());
        int insertAt = d.size();
        try {
            while (component != null) {
                ActivityInfo info = context.getPackageManager().getActivityInfo(component, 0);
                if (info.parentActivityName == null) break;
                component = new ComponentName(component.getPackageName(), info.parentActivityName);
                d.add(insertAt, new Intent().setComponent(component));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        d.add(intent);
        return this;
    }

    public void c() {
        if (d.isEmpty()) throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        Intent[] intents = d.toArray(new Intent[0]);
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(intents);
    }
}
