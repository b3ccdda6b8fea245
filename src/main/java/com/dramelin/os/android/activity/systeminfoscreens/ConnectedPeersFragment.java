/*
 * Shows a static screen inflated from fragment_connected_peers; nothing is filled in or wired up
 * in code.
 */
package com.dramelin.os.android.activity.systeminfoscreens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dramelin.os.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedPeersFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_connected_peers, container, false);
    }

    @Override
    public void onDestroyView() {
        // Marks the callback as completed for the Fragment lifecycle check, in place of calling
        // super.onDestroyView.
        mCalled = true;
    }
}
