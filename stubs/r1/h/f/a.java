// Stand-in for AndroidX ContextCompat; d is getDrawable
package r1.h.f;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a {
    private a() {
    }

    public static Drawable d(Context context, int id) {
        return context.getDrawable(id);
    }
}
