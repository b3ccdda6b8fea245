/*
 * RecyclerView holder that finds the R.id.labelWithValue view once and keeps it as a
 * LabelWithText. A missing id fails the not-null check, and a view of another class fails the
 * cast, both at construction.
 */
package app.systeminfo.rows;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelin.os.android.R;
import com.dramelin.os.android.activity.systeminfoscreens.LabelWithText;

import kotlin.jvm.internal.Intrinsics;

public final class LabelWithTextViewHolder extends RecyclerView.ViewHolder {
    public final LabelWithText labelWithText;

    public LabelWithTextViewHolder(View itemView) {
        super(itemView);
        View labelWithTextView = itemView.findViewById(R.id.labelWithValue);
        Intrinsics.checkNotNullExpressionValue(labelWithTextView, "itemView.findViewById(R.id.labelWithValue)");
        this.labelWithText = (LabelWithText)labelWithTextView;
    }
}
