/*
 * RecyclerView holder that finds the R.id.label TextView and the R.id.value_with_icon TextWithIcon
 * once at construction. Each lookup is null-checked before its cast, so a layout missing either id
 * fails at construction. A view of another class fails the cast at the same point.
 */
package app.systeminfo.rows;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelin.os.android.R;
import com.dramelin.os.android.activity.systeminfoscreens.TextWithIcon;

import kotlin.jvm.internal.Intrinsics;

public final class LabelWithIconViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public final TextWithIcon valueWithIcon;

    public LabelWithIconViewHolder(View itemView) {
        super(itemView);
        View labelView = itemView.findViewById(R.id.label);
        Intrinsics.checkNotNullExpressionValue(labelView, "itemView.findViewById(R.id.label)");
        this.label = (TextView)labelView;
        View valueView = itemView.findViewById(R.id.value_with_icon);
        Intrinsics.checkNotNullExpressionValue(valueView, "itemView.findViewById(R.id.value_with_icon)");
        this.valueWithIcon = (TextWithIcon)valueView;
    }
}
