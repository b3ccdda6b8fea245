// Stand-in for AppCompatActivity: an Activity that hosts fragments and activity-scoped view models and
// hands the back button to its callbacks
package androidx.appcompat.app;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppCompatActivity extends Activity {
    /** Fragments created in this activity and not yet destroyed. */
    public final List<Fragment> fragments = new ArrayList<>();
    private final List<OnBackPressedCallback> backCallbacks = new ArrayList<>();
    /**
     * Models live in this activity instance's map, so a configuration change that recreates the
     * activity starts with none, unlike AndroidX, which keeps the ViewModelStore across that
     * recreation.
     */
    private final Map<Class<?>, ViewModel> viewModels = new HashMap<>();

    /** The last added enabled callback handles the back button. */
    public final void addOnBackPressedCallback(OnBackPressedCallback callback) {
        backCallbacks.add(callback);
    }

    @Override
    public void onBackPressed() {
        for (int k = backCallbacks.size() - 1; k >= 0; k--) {
            if (backCallbacks.get(k).isEnabled()) {
                backCallbacks.get(k).handleOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }

    /** One instance per class and activity, made with an (Application) or no-argument constructor. */
    public final <T extends ViewModel> T getViewModel(Class<T> type) {
        ViewModel model = viewModels.get(type);
        if (model == null) {
            try {
                try {
                    model = type.getConstructor(android.app.Application.class).newInstance(getApplication());
                } catch (NoSuchMethodException e) {
                    model = type.getDeclaredConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + type, e);
            }
            viewModels.put(type, model);
        }
        return type.cast(model);
    }

    /** Shows a fragment outside navigation: its view is added to container. */
    public final void showFragment(ViewGroup container, Fragment fragment) {
        fragment.performCreate(this, fragment.mArguments);
        fragment.performCreateView(container);
        fragment.performViewCreated();
    }

    public final void removeFragment(Fragment fragment) {
        fragment.performDestroy();
    }

    @Override
    protected void onDestroy() {
        for (int k = fragments.size() - 1; k >= 0; k--) fragments.get(k).performDestroy();
        if (!isChangingConfigurations()) {
            for (ViewModel model : viewModels.values()) model.clear();
            viewModels.clear();
        }
        super.onDestroy();
    }
}
