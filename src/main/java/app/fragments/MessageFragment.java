package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dramelin.os.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the last requested message so it can be applied again once a view exists.
 */
public final class MessageFragment extends Fragment {
    public int messageRes = R.string.initializing;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        this.mCalled = true;
        View view = this.mView;
        if (view != null) {
            ImageView iconView = (ImageView) view.findViewById(R.id.icon_view);
            iconView.setImageDrawable(view.getResources().getDrawable(android.R.drawable.stat_sys_warning));
        }
        // Reapplies the stored message, so a showMessage call made while no view existed still
        // ends up on screen.
        this.showMessage(this.messageRes);
    }

    /**
     * With no view, only the field changes, and the text is set later when onActivityCreated runs.
     */
    public final void showMessage(int messageRes) {
        this.messageRes = messageRes;
        View view = this.mView;
        if (view != null) {
            TextView tv = (TextView) view.findViewById(R.id.text_view);
            Intrinsics.checkNotNullExpressionValue(tv, "text_view");
            tv.setText(this.requireContext().getString(messageRes));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            // the base content layout is inflated as the superclass does, but the message layout is returned
            if (this.mContentLayoutId != 0) {
                // The returned view does not depend on mContentLayoutId.
                inflater.inflate(this.mContentLayoutId, container, false);
            }
            return inflater.inflate(R.layout.fragment_message, container, false);
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        this.mCalled = true;
    }
}
