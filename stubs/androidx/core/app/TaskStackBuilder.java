// Stand-in for AndroidX TaskStackBuilder: addNextIntentWithParentStack adds an intent after its parent
// activities, startActivities() starts them as a new task
package androidx.core.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public final class TaskStackBuilder {
    private final ArrayList<Intent> mIntents = new ArrayList<>();
    private final Context context;

    private TaskStackBuilder(Context context) {
        this.context = context;
    }

    public static TaskStackBuilder create(Context context) {
        return new TaskStackBuilder(context);
    }

    public TaskStackBuilder addNextIntentWithParentStack(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) component = intent.resolveActivity(context.getPackageManager());
        int insertAt = mIntents.size();
        try {
            while (component != null) {
                ActivityInfo info = context.getPackageManager().getActivityInfo(component, 0);
                // Only parentActivityName is followed, not the android.support.PARENT_ACTIVITY
                // meta-data that AndroidX also reads, and the root parent gets a plain component
                // intent where AndroidX uses Intent.makeMainActivity.
                if (info.parentActivityName == null) break;
                component = new ComponentName(component.getPackageName(), info.parentActivityName);
                mIntents.add(insertAt, new Intent().setComponent(component));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        mIntents.add(intent);
        return this;
    }

    public int getIntentCount() {
        return mIntents.size();
    }

    public Intent editIntentAt(int index) {
        return mIntents.get(index);
    }

    public void startActivities() {
        if (mIntents.isEmpty()) throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        Intent[] intents = mIntents.toArray(new Intent[0]);
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(intents);
    }
}
