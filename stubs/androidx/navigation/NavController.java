// Stand-in for AndroidX NavController: swaps fragments in its host container and keeps a back stack.
// Minified members: f navigate, h navigateUp, d() current destination, e() back-stack count, d the graph,
// a_4 the context, b_3 the activity, b the destination-changed listener.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import r1.q.i;
import r1.q.j;

public class NavController {
    public interface b {
        void a(NavController navController, i destination, Bundle arguments);
    }

    private static final class Entry {
        final i destination;
        final Fragment fragment;
        final Bundle arguments;
        final List<NavController> nested = new ArrayList<>();

        Entry(i destination, Fragment fragment, Bundle arguments) {
            this.destination = destination;
            this.fragment = fragment;
            this.arguments = arguments;
        }
    }

    public final Context a_4;
    public final r1.b.k.i b_3;
    public j d;
    private final ViewGroup host;
    private final List<Entry> backStack = new ArrayList<>();
    private final List<b> listeners = new ArrayList<>();

    /** Fragments of this controller go into host; Navigation.findNavController finds it from host's views. */
    public NavController(r1.b.k.i activity, ViewGroup host) {
        a_4 = activity;
        b_3 = activity;
        this.host = host;
        host.setTag(Navigation.TAG_KEY, this);
    }

    /** Clears the back stack and shows the graph's start destination, or the deep link the activity was started with. */
    public final void setGraph(j graph) {
        while (!backStack.isEmpty()) destroy(backStack.remove(backStack.size() - 1));
        d = graph;
        f(graph.f, null);
        int[] deepLink = b_3.getIntent().getIntArrayExtra("android-support-nav:controller:deepLinkIds");
        if (deepLink != null && deepLink.length > 1 && deepLink[0] == graph.f) f(deepLink[deepLink.length - 1], null);
    }

    public final void addOnDestinationChangedListener(b listener) {
        listeners.add(listener);
        if (!backStack.isEmpty()) listener.a(this, top().destination, top().arguments);
    }

    public final void navigate(int id, Bundle arguments) {
        f(id, arguments);
    }

    /** id is an action of the current destination (or of its graphs) or a destination id; a graph means its start. */
    public final void f(int id, Bundle arguments) {
        if (d == null) throw new IllegalStateException("You must call setGraph() before calling navigate()");
        int target = id;
        for (i node = backStack.isEmpty() ? d : top().destination; node != null; node = node.e) {
            Integer to = node.actions.get(id);
            if (to != null) {
                target = to;
                break;
            }
        }
        i destination = d.find(target);
        while (destination instanceof j) destination = ((j) destination).find(((j) destination).m);
        if (destination == null || destination.fragmentClass == null) {
            throw new IllegalArgumentException("navigation destination " + i.d(a_4, target) + " is unknown to this NavController");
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
        fragment.performCreate(b_3, arguments);
        show(entry);
    }

    /** Pops the top destination; false when only one is left. */
    public final boolean h() {
        if (backStack.size() <= 1) return false;
        destroy(backStack.remove(backStack.size() - 1));
        show(top());
        return true;
    }

    public final i d() {
        return backStack.isEmpty() ? null : top().destination;
    }

    public final int e() {
        return backStack.size();
    }

    private Entry top() {
        return backStack.get(backStack.size() - 1);
    }

    private void show(Entry entry) {
        entry.fragment.performCreateView(host);
        View view = entry.fragment.mView;
        for (Map.Entry<Integer, j> nestedHost : entry.destination.nestedHosts.entrySet()) {
            View container = view == null ? null : view.findViewById(nestedHost.getKey());
            if (container instanceof ViewGroup) {
                NavController nested = new NavController(b_3, (ViewGroup) container);
                nested.setGraph(nestedHost.getValue());
                entry.nested.add(nested);
            }
        }
        entry.fragment.performViewCreated();
        for (b listener : new ArrayList<>(listeners)) listener.a(this, entry.destination, entry.arguments);
    }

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
