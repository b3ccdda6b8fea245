/*
 * Touch listener for a RecyclerView that passes the view, action view ids and listener to
 * RecyclerItemTouchListener, and also keeps a pixel spacing derived from 5 dp.
 */
package app.systeminfo.rows;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.RecyclerItemTouchListener;

import kotlin.jvm.internal.Intrinsics;

public final class SpacedSelector extends RecyclerItemTouchListener<SpacedSelector.SelectorListener> {
    public int spacing;

    public SpacedSelector(RecyclerView recyclerView, int[] actionViewIds, SelectorListener itemActionListener) {
        super(recyclerView, actionViewIds, itemActionListener);
        Resources resources = recyclerView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "recycleView.resources");
        // 5dp converted to pixels
        spacing = (int) (5 * resources.getDisplayMetrics().density);
    }

    /**
     * Listener contract adding click, long-click and selection callbacks, each given the view and
     * a position.
     */
    public interface SelectorListener extends RecyclerItemTouchListener.ItemActionListener {
        void onItemClick2(View view, int position);

        void onItemLongClick2(View view, int position);

        void onItemSelected(View view, int position);
    }
}
