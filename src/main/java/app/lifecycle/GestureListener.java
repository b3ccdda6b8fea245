package app.lifecycle;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerItemTouchListener.GestureDetectorFactory owner;

    public GestureListener(RecyclerItemTouchListener.GestureDetectorFactory factory) {
        super();
        this.owner = factory;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        if (motionEvent != null) {
            return true;
        }
        v1.o.c.h.f("event");
        throw null;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        if (motionEvent != null) {
            // The adapter position is passed on unchecked and may be -1, unlike the tap path,
            // which skips that case.
            RecyclerView recyclerView = this.owner.outer.recyclerView;
            View findChildViewUnder = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (findChildViewUnder != null) {
                this.owner.outer.clickListener.onItemLongClick(findChildViewUnder, recyclerView.getChildAdapterPosition(findChildViewUnder));
                return;
            }
            return;
        }
        v1.o.c.h.f("event");
        throw null;
    }
}
