/*
 * Logs each activity lifecycle callback at debug level, writing the activity and, for creation and
 * state saving, its bundle into one message. Every callback does nothing but log, so registering
 * it with an Application only adds log lines. A null activity makes any callback throw through
 * Kotlin's parameter check instead of logging.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {

    /**
     * Logger named after this class; the debug lines appear only when debug output is enabled for
     * that name.
     */
    public final Logger logger;

    public ActivityLifecycleLogger() {
        Logger logger = LoggerFactory.getLogger(ActivityLifecycleLogger.class);
        // Kotlin's non-null check on the factory result; a null logger throws here rather than at
        // the first callback.
        Intrinsics.checkNotNullExpressionValue(logger, "LoggerFactory.getLogger(T::class.java)");
        this.logger = logger;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The bundle is not checked: it is null when the activity starts fresh, and the message
        // then reads savedInstanceState: null.
        if (activity != null) {
            this.logger.debug("activityLifecycle:onActivityCreated " + activity + ", savedInstanceState: " + bundle);
            return;
        }
        if (activity == null) {
            // Intrinsics.checkNotNullParameter throws for a null value, so the throw null after it
            // is not reached; the same pattern repeats in every callback below.
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        throw null;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            this.logger.debug("activityLifecycle:onActivityDestroyed " + activity);
            return;
        }
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        throw null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity != null) {
            this.logger.debug("activityLifecycle:onActivityPaused " + activity);
            return;
        }
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        throw null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity != null) {
            this.logger.debug("activityLifecycle:onActivityResumed " + activity);
            return;
        }
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        throw null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Unlike onActivityCreated, both arguments must be non-null here: a null activity is
        // rejected first, then a null outState.
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        } else if (bundle != null) {
            this.logger.debug("activityLifecycle:onActivitySaveInstanceState " + activity + ", outState: " + bundle);
        } else {
            Intrinsics.checkNotNullParameter(bundle, "outState");
            throw null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity != null) {
            this.logger.debug("activityLifecycle:onActivityStarted " + activity);
            return;
        }
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        throw null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity != null) {
            this.logger.debug("activityLifecycle:onActivityStopped " + activity);
            return;
        }
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        throw null;
    }
}
