// Stand-in for Material NavigationView: a vertical list of the menu's items; a tap goes to the
// item-selected listener, the checked item is shown activated.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
    }

    public Menu getMenu() {
        return menu;
    }

    /** Adds the items of a menu resource as rows. */
    public void inflateMenu(int menuRes) {
        new MenuInflater(getContext()).inflate(menuRes, menu);
        removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (int k = 0; k < menu.size(); k++) {
            MenuItem item = menu.getItem(k);
            // Each row shows only the title, and items of submenus get no row, where the library
            // also shows icons and lists submenu items under their heading.
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                // The listener's result is ignored and the tapped item is not checked, where the
                // library checks a checkable item when the listener returns true.
                if (listener != null) listener.onNavigationItemSelected(item);
                refresh();
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCheckedItem(int id) {
        MenuItem target = menu.findItem(id);
        if (target == null) return;
        // uncheck the others first: an item of a single-choice group ignores setChecked(false)
        for (int k = 0; k < menu.size(); k++) if (menu.getItem(k) != target) menu.getItem(k).setChecked(false);
        target.setChecked(true);
        refresh();
    }

    private void refresh() {
        for (int k = 0; k < getChildCount() && k < menu.size(); k++) getChildAt(k).setActivated(menu.getItem(k).isChecked());
    }
}
