// Stand-in for AndroidX RecyclerView: a scrolling list that creates and binds one row view per adapter
// position (no recycling) and passes touches to its item touch listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class LayoutManager {
        final int orientation;

        protected LayoutManager(int orientation) {
            this.orientation = orientation;
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onRequestDisallowInterceptTouchEvent(boolean disallow);
    }

    private final LinearLayout rows;
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    private OnItemTouchListener activeListener;
    private Adapter<?> adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // A horizontal manager lines the rows up sideways, but ScrollView scrolls only vertically,
        // where the library would scroll horizontally.
        if (layoutManager != null) rows.setOrientation(layoutManager.orientation);
        populate();
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        populate();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void populate() {
        rows.removeAllViews();
        if (adapter == null || layoutManager == null) return;
        Adapter raw = adapter;
        for (int position = 0; position < raw.getItemCount(); position++) {
            int type = raw.getItemViewType(position);
            ViewHolder holder = raw.onCreateViewHolder(this, type);
            holder.itemViewType = type;
            raw.onBindViewHolder(holder, position);
            rows.addView(holder.itemView);
        }
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /** The row at (x, y) in this view's coordinates, or null. */
    public View findChildViewUnder(float x, float y) {
        float rowX = x + getScrollX() - rows.getLeft();
        float rowY = y + getScrollY() - rows.getTop();
        for (int k = rows.getChildCount() - 1; k >= 0; k--) {
            View child = rows.getChildAt(k);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (rowX >= left && rowX <= left + child.getWidth() && rowY >= top && rowY <= top + child.getHeight()) return child;
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        return child.getParent() == rows ? rows.indexOfChild(child) : -1;
    }

    private boolean findInterceptingListener(MotionEvent event) {
        for (OnItemTouchListener listener : new ArrayList<>(touchListeners)) {
            // A listener that returns true for ACTION_CANCEL becomes the active one here, while
            // the library does not take a listener on a cancel.
            if (listener.onInterceptTouchEvent(this, event)) {
                activeListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        activeListener = null;
        return findInterceptingListener(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (activeListener != null) {
            activeListener.onTouchEvent(this, event);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) activeListener = null;
            return true;
        }
        return action != MotionEvent.ACTION_DOWN && findInterceptingListener(event) || super.onTouchEvent(event);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener listener : touchListeners) listener.onRequestDisallowInterceptTouchEvent(disallow);
        super.requestDisallowInterceptTouchEvent(disallow);
    }
}
