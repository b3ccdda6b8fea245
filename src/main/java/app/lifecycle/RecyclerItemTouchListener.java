/*
 * Turns taps and long presses on RecyclerView rows into item callbacks, choosing the callback by
 * which child view of the row was hit. Every intercepted event is fed to a gesture detector
 * created on first use; long presses are handled in GestureListener, while a tap is resolved here
 * to a row, its adapter position and, where childViewIds match, a child view. The hit test and
 * dispatch go through SpacedSelector.
 */
package app.lifecycle;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelin.os.android.R;

import app.systeminfo.rows.SpacedSelector;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

public abstract class RecyclerItemTouchListener<T extends RecyclerItemTouchListener.ItemActionListener> implements RecyclerView.OnItemTouchListener {
    public static final KProperty[] properties;
    public final T clickListener;
    public final int[] childViewIds;
    public final Lazy gestureDetector$delegate;
    public final RecyclerView recyclerView;

    static {
        // Kotlin property reference for the lazy gestureDetector, stored as properties[0].
        KProperty[] gs = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecyclerItemTouchListener.class), "gestureDetector", "getGestureDetector()Landroid/view/GestureDetector;");
        Reflection.property1(property);
        gs[0] = property;
        properties = gs;
    }

    public interface ItemActionListener {
        void onItemClick(View view, int i);

        void onItemLongClick(View view, int i);
    }

    // Lazily builds the gesture detector for the list.
    public static final class GestureDetectorFactory extends Lambda<GestureDetector> implements Function0<GestureDetector> {
        public final RecyclerItemTouchListener<?> outer;

        public GestureDetectorFactory(RecyclerItemTouchListener<?> outer) {
            super(0);
            this.outer = outer;
        }

        @Override
        public GestureDetector invoke() {
            // Runs once, on the first getValue of the lazy delegate, so one detector built with
            // the list's context serves all later events.
            return new GestureDetector(outer.recyclerView.getContext(), new GestureListener(this));
        }
    }

    public RecyclerItemTouchListener(RecyclerView recyclerView, int[] childViewIds, T clickListener) {
        this.recyclerView = recyclerView;
        this.childViewIds = childViewIds;
        this.clickListener = clickListener;
        this.gestureDetector$delegate = LazyKt.lazy(new GestureDetectorFactory(this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView2, MotionEvent motionEvent) {
        View findChildViewUnder;
        View view;
        // The detector returns true when GestureListener.onSingleTapUp does, that is for a tap;
        // the row under the touch is looked up only then.
        if (((GestureDetector) this.gestureDetector$delegate.getValue()).onTouchEvent(motionEvent) && (findChildViewUnder = recyclerView2.findChildViewUnder(motionEvent.getX(), motionEvent.getY())) != null) {
            int childAdapterPosition = recyclerView2.getChildAdapterPosition(findChildViewUnder);
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();
            // This cast requires the listener to be a SpacedSelector; any other subclass throws
            // ClassCastException on a tap over a row.
            SpacedSelector selector = (SpacedSelector) this;
            int spacing = selector.spacing;
            // A row that is not a ViewGroup has no children to test, so the row itself becomes the
            // hit view and goes through the id dispatch below.
            if (!(findChildViewUnder instanceof ViewGroup)) {
                view = findChildViewUnder;
            } else {
                // Pick the first configured child view whose bounds (widened by the spacing) contain the touch
                view = null;
                if (this.childViewIds != null && this.childViewIds.length != 0) {
                    for (int childId : this.childViewIds) {
                        View child = findChildViewUnder.findViewById(childId);
                        if (child != null) {
                            Rect rect = new Rect();
                            child.getGlobalVisibleRect(rect);
                            // Compares raw screen coordinates with the child's global visible
                            // rectangle widened by spacing on every side; with spacing 8 and a
                            // child spanning x 100 to 140, a touch at x 92 or 148 still counts.
                            if (rawX >= ((float) (rect.left - spacing)) && rawX <= ((float) (rect.right + spacing)) && rawY >= ((float) (rect.top - spacing)) && rawY <= ((float) (rect.bottom + spacing))) {
                                view = child;
                                break;
                            }
                        }
                    }
                }
            }
            // A row with no adapter position (-1) is not reported, and returning false lets the
            // event reach the row's own views.
            if (childAdapterPosition != -1) {
                if (view == null) {
                    // No configured child was hit, so the whole row goes to the generic
                    // clickListener rather than the SpacedSelector's listener.
                    this.clickListener.onItemClick(findChildViewUnder, childAdapterPosition);
                } else {
                    // Each of three known child ids gets its own callback on the selector's
                    // listener; any other matched child falls back to its onItemClick.
                    int id = view.getId();
                    if (id == R.id.navigate_next) {
                        selector.clickListener.onItemClick2(view, childAdapterPosition);
                    } else if (id == R.id.stop_dramelin_os) {
                        selector.clickListener.onItemSelected(view, childAdapterPosition);
                    } else if (id != R.id.value_with_icon) {
                        selector.clickListener.onItemClick(view, childAdapterPosition);
                    } else {
                        selector.clickListener.onItemLongClick2(view, childAdapterPosition);
                    }
                }
                // Returning true intercepts the gesture, so the RecyclerView sends the rest of it
                // to onTouchEvent instead of the row's views.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView2, MotionEvent motionEvent) {
        if (motionEvent == null) {
            Intrinsics.checkNotNullParameter(motionEvent, "e");
            throw null;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
