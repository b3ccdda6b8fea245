/*
 * RecyclerView holder that finds the R.id.label TextView once at construction and keeps it. A
 * layout lacking that id fails the Kotlin not-null check right away.
 */
package app.systeminfo.rows;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelin.os.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public LabelViewHolder(View itemView) {
        super(itemView);
        View labelView = itemView.findViewById(R.id.label);
        Intrinsics.checkNotNullExpressionValue(labelView, "itemView.findViewById(R.id.label)");
        this.label = (TextView)labelView;
    }
}
