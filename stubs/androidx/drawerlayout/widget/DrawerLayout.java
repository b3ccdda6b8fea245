// Stand-in for AndroidX DrawerLayout: a child with layout_gravity start/end is a drawer, shown while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class DrawerLayout extends FrameLayout {
    private final Set<Integer> openSides = new HashSet<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private int drawerSide(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY ? 0 : side(gravity);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int childSide = drawerSide(child);
        if (childSide == Gravity.LEFT || childSide == Gravity.RIGHT) child.setVisibility(openSides.contains(childSide) ? VISIBLE : GONE);
    }

    public boolean isDrawerOpen(int gravity) {
        return openSides.contains(side(gravity));
    }

    /**
     * With no drawer on that side, this only records the side as open, so isDrawerOpen then
     * returns true; AndroidX throws IllegalArgumentException and animates the opening.
     */
    public void openDrawer(int gravity) {
        setOpen(side(gravity), true);
    }

    public void closeDrawer(int gravity) {
        setOpen(side(gravity), false);
    }

    private void setOpen(int drawerSide, boolean open) {
        if (open) openSides.add(drawerSide);
        else openSides.remove(drawerSide);
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (drawerSide(child) == drawerSide) {
                child.setVisibility(open ? VISIBLE : GONE);
                if (open) child.bringToFront();
            }
        }
    }
}
