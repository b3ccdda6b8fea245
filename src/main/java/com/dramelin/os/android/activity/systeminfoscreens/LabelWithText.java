/*
 * Builds a horizontal row of a label and a value from the view_label_with_value layout inflated
 * into this LinearLayout. The constructor finds both text views, keeps them in final fields, then
 * fills them from the LabelWithText XML attributes. setLabel and setValue replace the text later,
 * and the getters hand out the views for further styling.
 */
package com.dramelin.os.android.activity.systeminfoscreens;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dramelin.os.android.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LabelWithText extends LinearLayout {

    /**
     * Both text views are found once in the constructor, so they always point at the children
     * inflated into this layout.
     */
    public final MaterialTextView labelText;
    public final MaterialTextView valueText;
    /**
     * Views found by id under this layout, filled lazily by findCachedView.
     */
    public HashMap viewCache;

    public final MaterialTextView getLabelTextView() {
        return this.labelText;
    }

    public final MaterialTextView getValueTextView() {
        return this.valueText;
    }

    /**
     * Rejects a null context or attribute set with NullPointerException, so the view can only be
     * built with attributes, as layout inflation supplies them.
     */
    public LabelWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (attrs == null) {
            Intrinsics.checkNotNullParameter(attrs, "attrs");
            throw null;
        }

        // inflate the layout directly into this view
        LayoutInflater.from(context).inflate(R.layout.view_label_with_value, this, true);

        // horizontal layout with vertically centered children
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);

        // These lookups must come after inflation, because the children exist only once the layout
        // has been added to this view.
        MaterialTextView labelTextView = (MaterialTextView) this.findCachedView(R.id.labelText);
        Intrinsics.checkNotNullExpressionValue(labelTextView, "labelText");
        this.labelText = labelTextView;
        MaterialTextView valueTextView = (MaterialTextView) this.findCachedView(R.id.valueText);
        Intrinsics.checkNotNullExpressionValue(valueTextView, "valueText");
        this.valueText = valueTextView;

        // at this state the view hierarchy has been constructed
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LabelWithText, 0, 0);
        // attributes that are not set come back as null
        this.setLabel(typedArray.getString(0));
        // Index 0 is the label and index 1 the value, following the order of
        // R.styleable.LabelWithText.
        this.setValue(typedArray.getString(1));
        // recycle hands the TypedArray back for reuse, so it has to come after both reads.
        typedArray.recycle();
    }

    /**
     * A null label is shown as empty text.
     */
    public final void setLabel(@Nullable String labelTextValue) {
        this.labelText.setText(labelTextValue);
    }

    public final void setValue(@Nullable String valueTextValue) {
        this.valueText.setText(valueTextValue);
    }

    /**
     * Searches this view's hierarchy with findViewById and caches the result. A null result is
     * stored too, but get cannot tell it from a miss, so the search repeats.
     */
    public View findCachedView(int viewId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if(view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
