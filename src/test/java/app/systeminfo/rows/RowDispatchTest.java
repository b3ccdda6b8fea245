/*
 * Taps a RecyclerView in a laid-out MainActivity and checks which SpacedSelector callback each tap
 * reaches, with which view and position. It also checks that SystemInfoAdapter rejects row types
 * it does not map. Events are built in window coordinates from the target view's bounds and
 * shifted into the list's frame before going through onInterceptTouchEvent. recorder logs each
 * callback as a label plus position and keeps the view for identity checks.
 */
package app.systeminfo.rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelin.os.android.R;
import com.dramelin.os.android.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** How RecyclerItemTouchListener picks a callback from the touched child, and SystemInfoAdapter's row types. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RowDispatchTest {
    private final List<String> calls = new ArrayList<>();
    private final List<View> views = new ArrayList<>();

    /**
     * The labels map onItemClick2 to link, onItemLongClick2 to value and onItemSelected to stop,
     * matching the ids whose taps reach them below.
     */
    private final SpacedSelector.SelectorListener recorder = new SpacedSelector.SelectorListener() {
        private void record(String name, View view, int position) {
            calls.add(name + " " + position);
            views.add(view);
        }

        @Override public void onItemClick(View view, int i) { record("click", view, i); }
        @Override public void onItemLongClick(View view, int i) { record("longClick", view, i); }
        @Override public void onItemClick2(View view, int i) { record("link", view, i); }
        @Override public void onItemLongClick2(View view, int i) { record("value", view, i); }
        @Override public void onItemSelected(View view, int i) { record("stop", view, i); }
    };

    private static View row(RecyclerView list, int position) {
        // The rows sit inside the list's first child, so the position indexes that child's
        // children, not the list's.
        return ((ViewGroup) list.getChildAt(0)).getChildAt(position);
    }

    private static Rect bounds(View view) {
        Rect rect = new Rect();
        // Fails the test when the view is not visible, because its window bounds would then be
        // meaningless.
        assertTrue(view.getGlobalVisibleRect(rect));
        return rect;
    }

    /** A tap at window point (x, y); raw coordinates stay in the window, x and y are the list's own. */
    private static boolean tap(SpacedSelector selector, RecyclerView list, float x, float y) {
        Rect origin = bounds(list);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0);
        // Both events are shifted by the list's window origin, so a point given in window
        // coordinates lands on the same spot in the list's frame.
        down.offsetLocation(-origin.left, -origin.top);
        up.offsetLocation(-origin.left, -origin.top);
        // The down is never intercepted; the decision is made on the up, and that result is
        // returned.
        assertFalse(selector.onInterceptTouchEvent(list, down));
        return selector.onInterceptTouchEvent(list, up);
    }

    private static boolean tapCenter(SpacedSelector selector, RecyclerView list, View target) {
        Rect rect = bounds(target);
        return tap(selector, list, rect.exactCenterX(), rect.exactCenterY());
    }

    @Test
    public void tapsDispatchByTheHitChildsId() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper lets the list lay out its rows before any tap.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.system_info_list);
        SpacedSelector selector = new SpacedSelector(list,
                new int[]{R.id.navigate_next, R.id.stop_dramelin_os, R.id.value_with_icon, R.id.label}, recorder);
        // The margin in pixels that the selector adds around listed children when it looks for a
        // hit.
        int spacing = selector.spacing;
        assertTrue(spacing > 1);

        View next = row(list, 3).findViewById(R.id.navigate_next);
        assertTrue(tapCenter(selector, list, next));
        Rect nextRect = bounds(next);
        // within the spacing left of the arrow still hits it; beyond, the label (a listed id, no own callback)
        assertTrue(tap(selector, list, nextRect.left - spacing + 1, nextRect.exactCenterY()));
        // The label is listed but has no callback of its own, so the tap goes to onItemClick with
        // the label as its view.
        assertTrue(tap(selector, list, nextRect.left - spacing - 3, nextRect.exactCenterY()));
        assertTrue(tapCenter(selector, list, row(list, 0).findViewById(R.id.stop_dramelin_os)));
        assertTrue(tapCenter(selector, list, row(list, 9).findViewById(R.id.value_with_icon)));
        // a row that is no ViewGroup is its own target
        assertTrue(tapCenter(selector, list, row(list, 1)));
        // Calls appear in tap order; the views at indices 0, 2 and 5 are then checked by identity.
        assertEquals(List.of("link 3", "link 3", "click 3", "stop 0", "value 9", "click 1"), calls);
        assertSame(next, views.get(0));
        assertSame(row(list, 3).findViewById(R.id.label), views.get(2));
        assertSame(row(list, 1), views.get(5));

        // with no listed child under the touch the whole row goes to onItemClick
        calls.clear();
        views.clear();
        // Only arrows are listed here, so the label no longer counts as a target.
        SpacedSelector arrowsOnly = new SpacedSelector(list, new int[]{R.id.navigate_next}, recorder);
        assertTrue(tapCenter(arrowsOnly, list, row(list, 3).findViewById(R.id.label)));
        assertEquals(List.of("click 3"), calls);
        assertSame(row(list, 3), views.get(0));
        // below the last row nothing is hit and the event is left alone
        Rect listRect = bounds(list);
        // Ensures a gap of more than two pixels under the last row, so the tap at bottom - 1 hits
        // no row.
        assertTrue(bounds(row(list, 9)).bottom < listRect.bottom - 2);
        assertFalse(tap(arrowsOnly, list, listRect.exactCenterX(), listRect.bottom - 1));
        // The ignored tap added no call.
        assertEquals(1, calls.size());
    }

    @Test
    public void unknownRowTypeIsRejected() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.system_info_list);
        // The anonymous RowItem has no view type that the adapter maps.
        SystemInfoAdapter adapter = new SystemInfoAdapter(List.of(new EmptyRow(), new RowItem() {}));
        assertEquals(SystemInfoAdapter.EMPTY_ROW_ITEM, adapter.getItemViewType(0));
        assertThrows(IllegalArgumentException.class, () -> adapter.getItemViewType(1));
        assertThrows(IllegalArgumentException.class, () -> adapter.onCreateViewHolder(list, 99));
        // The test expects setAdapter itself to throw, so an unknown row already fails when the
        // list takes the adapter.
        assertThrows(IllegalArgumentException.class, () -> list.setAdapter(adapter));
    }
}
