/*
 * RecyclerView holder that only wraps its item view and looks up no children.
 */
package app.systeminfo.rows;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BlankViewHolder extends RecyclerView.ViewHolder {
    public BlankViewHolder(View itemView) {
        super(itemView);
    }
}
