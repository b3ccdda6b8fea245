// Stand-in for fragment-ktx `by activityViewModels()`: the delegate gives the view model of the hosting
// activity. Kotlin fills the empty vararg with an array of the view model's class, which names the type.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

import kotlin.reflect.KProperty;

public final class activityViewModels<VM extends ViewModel> {
    private final Class<VM> type;
    private final Fragment fragment = Fragment.current;

    @SafeVarargs
    @SuppressWarnings("unchecked")
    public activityViewModels(VM... typeWitness) {
        type = (Class<VM>) typeWitness.getClass().getComponentType();
    }

    public VM getValue(Object thisRef, KProperty<?> property) {
        Fragment owner = thisRef instanceof Fragment ? (Fragment) thisRef : fragment;
        if (owner == null) throw new IllegalStateException("activityViewModels() used outside a fragment callback");
        return owner.requireActivity().getViewModel(type);
    }
}
