/*
 * Builds a horizontal row of an icon and a text from the view_text_with_icon layout inflated into
 * this LinearLayout. The constructor keeps both children in final fields and fills them from the
 * TextWithIcon XML attributes for drawable, text and content description. setText and
 * setImageResource change them afterwards, and the getters expose the views.
 */
package com.dramelin.os.android.activity.systeminfoscreens;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dramelin.os.android.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TextWithIcon extends LinearLayout {

    /**
     * Assigned once in the constructor from the inflated children and never replaced.
     */
    public final MaterialTextView text;
    public final ImageView icon;
    /**
     * Views found by id under this layout, created and filled on first use by findCachedView.
     */
    public HashMap viewCache;

    public final ImageView getImageView() { return this.icon; }

    public final MaterialTextView getTextView() { return this.text; }

    /**
     * A null context or attribute set throws NullPointerException, so this view can only be built
     * with attributes, as XML inflation provides.
     */
    public TextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (attrs == null) {
            Intrinsics.checkNotNullParameter(attrs, "attrs");
            throw null;
        }

        // inflate the layout directly into this view
        LayoutInflater.from(context).inflate(R.layout.view_text_with_icon, this, true);

        // horizontal layout with vertically centered children
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);

        // The lookups must follow inflation, since the text and icon children exist only after the
        // layout is added to this view.
        MaterialTextView textView = (MaterialTextView) this.findCachedView(R.id.text);
        Intrinsics.checkNotNullExpressionValue(textView, "text");
        this.text = textView;
        ImageView iconView = (ImageView) this.findCachedView(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "icon");
        this.icon = iconView;

        // at this state the view hierarchy has been constructed
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextWithIcon, 0, 0);
        // attributes that are not set come back as null
        this.text.setText(typedArray.getString(1));
        // Index 0 is the drawable, 1 the text and 2 the content description, following the order
        // of R.styleable.TextWithIcon.
        this.icon.setImageDrawable(typedArray.getDrawable(0));
        // A missing content description attribute gives null, leaving the icon with no description
        // for accessibility services.
        this.icon.setContentDescription(typedArray.getString(2));
        // Returns the TypedArray for reuse; all three reads have to happen before this.
        typedArray.recycle();
    }

    /**
     * Unlike LabelWithText, the text may not be null: a null argument throws NullPointerException
     * naming "text".
     */
    public final void setText(@NonNull String textValue) {
        if(textValue == null) {
            Intrinsics.checkNotNullParameter(textValue, "text");
            throw null;
        } else {
            this.text.setText(textValue);
        }
    }

    public final void setImageResource(int imageRes) {
        this.icon.setImageResource(imageRes);
    }

    /**
     * Finds a child by id with findViewById and caches it. A stored null reads back like a miss,
     * so an absent id is searched again on every call.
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
