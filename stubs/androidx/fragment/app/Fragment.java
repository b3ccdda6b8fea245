// Stand-in for AndroidX Fragment, hosted by AppCompatActivity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment implements LifecycleOwner {
    /** The fragment whose lifecycle method runs now; read by activityViewModels. */
    static Fragment current;

    public Bundle mArguments;
    public View mView;
    public boolean mCalled;
    public int mContentLayoutId;
    private AppCompatActivity activity;
    private final Lifecycle lifecycle = new Lifecycle();
    private Lifecycle viewLifecycle;

    public Fragment() {
    }

    public final AppCompatActivity requireActivity() {
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireActivity().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        Lifecycle owned = viewLifecycle;
        if (owned == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        return () -> owned;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mContentLayoutId != 0 ? inflater.inflate(mContentLayoutId, container, false) : null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    // Host side: create once, then create and destroy the view as it is shown and hidden.

    public final void performCreate(AppCompatActivity host, Bundle arguments) {
        if (activity != null) return;
        activity = host;
        mArguments = arguments;
        host.fragments.add(this);
        call("onCreate", () -> onCreate(null));
    }

    /** Inflates the view and adds it to container; performViewCreated follows. */
    public final void performCreateView(ViewGroup container) {
        viewLifecycle = new Lifecycle();
        Fragment previous = current;
        current = this;
        try {
            mView = onCreateView(LayoutInflater.from(activity), container, null);
        } finally {
            current = previous;
        }
        if (mView != null) container.addView(mView);
    }

    public final void performViewCreated() {
        if (mView != null) call(null, () -> onViewCreated(mView, null));
        call("onActivityCreated", () -> onActivityCreated(null));
        lifecycle.moveTo(Lifecycle.State.STARTED);
        viewLifecycle.moveTo(Lifecycle.State.STARTED);
    }

    /**
     * Only the view lifecycle ends here, and the fragment's own lifecycle stays STARTED while its
     * view is gone; AndroidX moves such a fragment back to CREATED, so observers tied to the
     * fragment itself keep receiving values here.
     */
    public final void performDestroyView() {
        if (viewLifecycle == null) return;
        viewLifecycle.moveTo(Lifecycle.State.DESTROYED);
        viewLifecycle = null;
        call("onDestroyView", this::onDestroyView);
        if (mView != null && mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
        mView = null;
    }

    public final void performDestroy() {
        performDestroyView();
        lifecycle.moveTo(Lifecycle.State.DESTROYED);
        if (activity != null) activity.fragments.remove(this);
    }

    private void call(String superName, Runnable callback) {
        Fragment previous = current;
        current = this;
        mCalled = false;
        try {
            callback.run();
        } finally {
            current = previous;
        }
        if (superName != null && !mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super." + superName + "()");
        }
    }
}
