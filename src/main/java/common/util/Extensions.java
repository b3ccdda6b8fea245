/*
 * Converts drawables to bitmaps and builds the intent that opens an app's main file through the
 * local background service. Both helpers are static and keep no state.
 */
package common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.dramelin.os.android.service.BackgroundServices;

import app.AppInfo;

public final class Extensions {
    /**
     * A bitmap drawable gives its own bitmap; any other drawable is drawn at its intrinsic size
     * (1x1 at least).
     */
    public static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable whose bitmap is null falls through, so it is drawn like any other
        // drawable instead of returning null.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1. Bitmap.createBitmap refuses zero or negative
        // sizes, so each side is clamped to at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable draws only inside its bounds. Without setting them to the canvas size,
        // nothing would land on the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Views the app's main file as the background service serves it.
     */
    public static Intent createLaunchIntent(AppInfo app, Context context) {
        // The URI points at the background service's apps port. Its path joins the app's id and
        // main file.
        Uri uri = Uri.parse("http://localhost:" + BackgroundServices.APPS_PORT + "/apps/" + app.id + "/" + app.main);
        // NEW_TASK lets the intent be started from a context that is not an activity.
        return new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
