// Stand-in for AndroidX NavController: swaps fragments in its host container and keeps a back stack.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NavController {
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments);
    }

    private static final class Entry {
        final NavDestination destination;
        final Fragment fragment;
        final Bundle arguments;
        final List<NavController> nested = new ArrayList<>();

        Entry(NavDestination destination, Fragment fragment, Bundle arguments) {
            this.destination = destination;
            this.fragment = fragment;
            this.arguments = arguments;
        }
    }

    public final Context mContext;
    public final AppCompatActivity mActivity;
    public NavGraph mGraph;
    private final ViewGroup host;
    private final List<Entry> backStack = new ArrayList<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();

    /** Fragments of this controller go into host; Navigation.findNavController finds it from host's views. */
    public NavController(AppCompatActivity activity, ViewGroup host) {
        mContext = activity;
        mActivity = activity;
        this.host = host;
        host.setTag(Navigation.TAG_KEY, this);
    }

    /** Clears the back stack and shows the graph's start destination, or the deep link the activity was started with. */
    public final void setGraph(NavGraph graph) {
        while (!backStack.isEmpty()) destroy(backStack.remove(backStack.size() - 1));
        mGraph = graph;
        navigate(graph.getId(), null);
        int[] deepLink = mActivity.getIntent().getIntArrayExtra("android-support-nav:controller:deepLinkIds");
        if (deepLink != null && deepLink.length > 1 && deepLink[0] == graph.getId()) navigate(deepLink[deepLink.length - 1], null);
    }

    public final void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (!backStack.isEmpty()) listener.onDestinationChanged(this, top().destination, top().arguments);
    }

    /** id is an action of the current destination (or of its graphs) or a destination id; a graph means its start. */
    public final void navigate(int id, Bundle arguments) {
        if (mGraph == null) throw new IllegalStateException("You must call setGraph() before calling navigate()");
        int target = id;
        for (NavDestination node = backStack.isEmpty() ? mGraph : top().destination; node != null; node = node.getParent()) {
            // Actions map only to a destination id, so navigate always pushes a new entry; the
            // popUpTo and launchSingleTop options that AndroidX actions can carry have no
            // counterpart here.
            Integer to = node.actions.get(id);
            if (to != null) {
                target = to;
                break;
            }
        }
        NavDestination destination = mGraph.find(target);
        while (destination instanceof NavGraph) destination = ((NavGraph) destination).find(((NavGraph) destination).getStartDestination());
        if (destination == null || destination.fragmentClass == null) {
            throw new IllegalArgumentException("navigation destination " + NavDestination.getDisplayName(mContext, target) + " is unknown to this NavController");
        }
        Fragment fragment;
        try {
            fragment = destination.fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + destination.fragmentClass, e);
        }
        if (!backStack.isEmpty()) hide(top());
        Entry entry = new Entry(destination, fragment, arguments);
        backStack.add(entry);
        fragment.performCreate(mActivity, arguments);
        show(entry);
    }

    /** Pops the top destination; false when only one is left. */
    public final boolean navigateUp() {
        if (backStack.size() <= 1) return false;
        destroy(backStack.remove(backStack.size() - 1));
        show(top());
        return true;
    }

    public final NavDestination getCurrentDestination() {
        return backStack.isEmpty() ? null : top().destination;
    }

    public final int getDestinationCountOnBackStack() {
        return backStack.size();
    }

    private Entry top() {
        return backStack.get(backStack.size() - 1);
    }

    private void show(Entry entry) {
        entry.fragment.performCreateView(host);
        View view = entry.fragment.mView;
        for (Map.Entry<Integer, NavGraph> nestedHost : entry.destination.nestedHosts.entrySet()) {
            View container = view == null ? null : view.findViewById(nestedHost.getKey());
            if (container instanceof ViewGroup) {
                NavController nested = new NavController(mActivity, (ViewGroup) container);
                nested.setGraph(nestedHost.getValue());
                entry.nested.add(nested);
            }
        }
        entry.fragment.performViewCreated();
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) listener.onDestinationChanged(this, entry.destination, entry.arguments);
    }

    /**
     * Nested controllers are destroyed whenever their entry is hidden and are rebuilt from their
     * graph's start when it is shown again, so a nested back stack is lost on return, whereas an
     * AndroidX nested NavHostFragment keeps it.
     */
    private void hide(Entry entry) {
        for (NavController nested : entry.nested) {
            while (!nested.backStack.isEmpty()) nested.destroy(nested.backStack.remove(nested.backStack.size() - 1));
        }
        entry.nested.clear();
        entry.fragment.performDestroyView();
    }

    private void destroy(Entry entry) {
        hide(entry);
        entry.fragment.performDestroy();
    }
}
