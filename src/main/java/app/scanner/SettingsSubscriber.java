/*
 * Turns a settings object into a Single<Unit> and hands the subscribe work to SettingsOnSubscribe,
 * which receives this subscriber rather than the settings.
 */
package app.scanner;

import android.content.Context;

import app.logging.model.DramelinOsSettings;
import app.service.ServiceFactory;

import io.reactivex.Single;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SettingsSubscriber implements ServiceFactory {
    public final Context context;
    public final Logger logger;

    @Override
    public Single<Unit> invoke(DramelinOsSettings dramelinOsSettings) {
        if (dramelinOsSettings != null) {
            // Single.create runs the callback for each subscription, not when invoke is called.
            // dramelinOsSettings itself is only checked for null.
            Single single = Single.create(new SettingsOnSubscribe<>(this));
            Intrinsics.checkNotNullExpressionValue(single, "Single.create { subscrib\u2026ingle.never<Unit>()\n    }");
            return single;
        }
        Intrinsics.checkNotNullParameter(dramelinOsSettings, "dramelinOsSettings");
        throw null;
    }

    public SettingsSubscriber(Context context) {
        this.context = context;
        // The logger is named after SettingsSubscriber, whatever Context is passed in.
        Logger logger = LoggerFactory.getLogger(SettingsSubscriber.class);
        Intrinsics.checkNotNullExpressionValue(logger, "LoggerFactory.getLogger(T::class.java)");
        this.logger = logger;
    }
}
