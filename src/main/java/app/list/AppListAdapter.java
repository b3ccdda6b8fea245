/*
 * Backs a RecyclerView with a fixed array of AppInfo rows. onCreateViewHolder inflates the
 * app_item layout and wraps it in an AppViewHolder that carries the adapter's click callback.
 * onBindViewHolder fills the name, id and version, and icon views for a position. It then attaches
 * an AppClickListener that reports the bound app through that callback.
 */
package app.list;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelin.os.android.R;

import app.AppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<AppInfo, Unit> onItemClick;
    public final AppInfo[] apps;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder, which only creates
        // AppViewHolder.
        AppViewHolder holder = (AppViewHolder) viewHolder;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        AppInfo app = apps[position];
        if (app == null) {
            Intrinsics.checkNotNullParameter(app, "app");
            throw null;
        }
        // Views are looked up with findViewById on every bind rather than cached in the holder.
        TextView firstLine = (TextView) holder.containerView.findViewById(R.id.firstLine);
        Intrinsics.checkNotNullExpressionValue(firstLine, "containerView.firstLine");
        firstLine.setText(app.name);
        TextView secondLine = (TextView) holder.containerView.findViewById(R.id.secondLine);
        Intrinsics.checkNotNullExpressionValue(secondLine, "containerView.secondLine");
        // The second line joins id and version, so id demo with version 1.2 gives demo v1.2.
        secondLine.setText(app.id + " v" + app.version);
        String iconPath = app.iconPath;
        // With no icon path the row shows the default icon, as a new row does, also when it is
        // recycled from an app with an icon. decodeFile yields null for an unreadable file, which
        // leaves the view without a bitmap.
        ImageView icon = (ImageView) holder.containerView.findViewById(R.id.icon);
        if (iconPath != null) {
            icon.setImageBitmap(BitmapFactory.decodeFile(iconPath));
        } else {
            icon.setImageResource(R.drawable.ic_actyxos_circle_gray);
        }
        // A new listener is set on each bind and replaces the one from the row's previous app, so
        // a recycled row reports the app it currently shows.
        holder.containerView.setOnClickListener(new AppClickListener(app, holder, app));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new AppViewHolder(view, onItemClick);
    }

    @Override
    public int getItemCount() {
        // The array is held by reference, and its length fixes the row count.
        return apps.length;
    }

    public AppListAdapter(AppInfo[] apps, Function1<? super AppInfo, Unit> onItemClick) {
        this.apps = apps;
        this.onItemClick = (Function1<AppInfo, Unit>)onItemClick;

    }

    /**
     * Keeps the row view and the callback that AppClickListener invokes when the row is clicked.
     */
    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final View containerView;
        public final Function1<AppInfo, Unit> onItemClick;
        public AppViewHolder(View containerView, Function1<? super AppInfo, Unit> onItemClick) {
            super(containerView);
            if (onItemClick == null) {
                Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
                throw null;
            }
            this.containerView = containerView;
            this.onItemClick = (Function1<AppInfo, Unit>) onItemClick;
        }

    }
}
