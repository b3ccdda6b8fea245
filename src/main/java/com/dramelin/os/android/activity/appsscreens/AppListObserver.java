/*
 * Turns each list it observes into a fresh AppListAdapter on recyclerView. AppInfoLambda is given
 * this observer, which holds listener, to deliver taps.
 */
package com.dramelin.os.android.activity.appsscreens;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.AppInfo;
import app.list.AppInfoLambda;
import app.list.AppListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each emitted list replaces the list's whole adapter; a tapped app reaches listener as a bundle
 * through AppInfoLambda.
 */
public final class AppListObserver implements Observer<List<AppInfo>> {
    public final RecyclerView recyclerView;
    public final Function1<Bundle, Unit> listener;

    public AppListObserver(RecyclerView recyclerView, Function1<Bundle, Unit> listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public void onChanged(List<AppInfo> items) {
        // The list is copied into an array, so later changes to items do not reach the adapter.
        recyclerView.setAdapter(new AppListAdapter(items.toArray(new AppInfo[0]), new AppInfoLambda(this)));
    }
}
