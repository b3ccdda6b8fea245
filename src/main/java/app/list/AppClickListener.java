/*
 * Forwards a click on a list row to the holder's onItemClick callback, passing the AppInfo that
 * the row was bound to.
 */
package app.list;

import android.view.View;

import app.AppInfo;

public final class AppClickListener implements View.OnClickListener {
    public final AppListAdapter.AppViewHolder holder;
    public final AppInfo app;


    @Override
    public final void onClick(View view) {
        this.holder.onItemClick.invoke(app);
    }

    public AppClickListener(AppInfo app, AppListAdapter.AppViewHolder holder, AppInfo appInfo) {
        this.app = app;
        this.holder = holder;
    }
}
