// Stand-in for AndroidX IconCompat: mType 1 bitmap, 2 resource ("package:type/name" in mObj1, id in
// mInt1), 5 adaptive bitmap
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;

public class IconCompat {
    public int mType;
    public Object mObj1;
    public int mInt1;

    private IconCompat(int type, Object obj1, int int1) {
        mType = type;
        mObj1 = obj1;
        mInt1 = int1;
    }

    public static IconCompat createWithBitmap(Bitmap bitmap) {
        if (bitmap == null) throw new IllegalArgumentException("Bitmap must not be null.");
        return new IconCompat(1, bitmap, 0);
    }

    public String getResPackage() {
        if (mType != 2) throw new IllegalStateException("called getResPackage() on " + this);
        String name = (String) mObj1;
        return name.contains(":") ? name.split(":", -1)[0] : name;
    }

    /**
     * Data and URI icon types throw here, where AndroidX converts them, and type 5 always becomes
     * an adaptive Icon, whereas AndroidX gives a legacy bitmap below API 26.
     */
    public Icon toIcon(Context context) {
        switch (mType) {
            case 1:
                return Icon.createWithBitmap((Bitmap) mObj1);
            case 2:
                return Icon.createWithResource(getResPackage(), mInt1);
            case 5:
                return Icon.createWithAdaptiveBitmap((Bitmap) mObj1);
            default:
                throw new IllegalArgumentException("Unknown type " + mType);
        }
    }

    /**
     * An adaptive bitmap shows only its middle two thirds: cut that out as a circle for launchers
     * without adaptive icons. With shadow, a soft grey ring is drawn under it.
     */
    public static Bitmap createLegacyIconFromAdaptiveIcon(Bitmap adaptive, boolean shadow) {
        int size = (int) (Math.min(adaptive.getWidth(), adaptive.getHeight()) * 2 / 3f);
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        float radius = size / 2f;
        if (shadow) {
            paint.setColor(0x30000000);
            canvas.drawCircle(radius, radius, radius * 0.96f, paint);
            paint.setColor(0xff000000);
        }
        BitmapShader shader = new BitmapShader(adaptive, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix shift = new Matrix();
        shift.setTranslate(-(adaptive.getWidth() - size) / 2f, -(adaptive.getHeight() - size) / 2f);
        shader.setLocalMatrix(shift);
        paint.setShader(shader);
        canvas.drawCircle(radius, radius, shadow ? radius * 0.92f : radius, paint);
        return out;
    }
}
