/*
 * Supplies the gesture callbacks for the detector built by RecyclerItemTouchListener: a single tap
 * is reported as handled, and a long press is resolved to a list row and passed with its adapter
 * position to that listener's onItemLongClick.
 */
package app.lifecycle;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerItemTouchListener.GestureDetectorFactory owner;

    public GestureListener(RecyclerItemTouchListener.GestureDetectorFactory factory) {
        super();
        this.owner = factory;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // Returning true makes the detector's onTouchEvent report the tap as handled, which is
        // what lets onInterceptTouchEvent act on it.
        if (motionEvent != null) {
            return true;
        }
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        throw null;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        if (motionEvent != null) {
            // A row without an adapter position (-1) is skipped, as on the tap path.
            RecyclerView recyclerView = this.owner.outer.recyclerView;
            View findChildViewUnder = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (findChildViewUnder != null) {
                int position = recyclerView.getChildAdapterPosition(findChildViewUnder);
                if (position != -1) {
                    this.owner.outer.clickListener.onItemLongClick(findChildViewUnder, position);
                }
                return;
            }
            // No row under the press point, as over empty list space, means nothing is reported.
            return;
        }
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        throw null;
    }
}
