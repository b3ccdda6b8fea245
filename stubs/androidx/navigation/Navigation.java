// Stand-in for AndroidX Navigation: finds the NavController whose host holds a view
package androidx.navigation;

import android.view.View;

public final class Navigation {
    /** View tag key for the controller; any key outside the framework's package id is accepted. */
    static final int TAG_KEY = 0x7e0a0001;

    private Navigation() {
    }

    public static NavController findNavController(View view) {
        for (Object node = view; node instanceof View; node = ((View) node).getParent()) {
            // Unlike the library, a WeakReference held in the tag is not unwrapped.
            Object controller = ((View) node).getTag(TAG_KEY);
            if (controller instanceof NavController) return (NavController) controller;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
