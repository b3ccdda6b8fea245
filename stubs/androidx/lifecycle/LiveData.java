// Stand-in for AndroidX LiveData: holds a value and hands it to observers whose owner is started
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
    private final Map<Observer<? super T>, Lifecycle> observers = new LinkedHashMap<>();
    private T value;
    private boolean hasValue;

    public LiveData() {
    }

    public T getValue() {
        return value;
    }

    /**
     * Does not check the thread; AndroidX throws IllegalStateException when setValue is called off
     * the main thread.
     */
    protected void setValue(T newValue) {
        value = newValue;
        hasValue = true;
        for (Map.Entry<Observer<? super T>, Lifecycle> e : new ArrayList<>(observers.entrySet())) {
            if (e.getValue().getCurrentState() == Lifecycle.State.STARTED) e.getKey().onChanged(value);
        }
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        observers.put(observer, lifecycle);
        lifecycle.addListener(() -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) observers.remove(observer);
            else if (hasValue && observers.containsKey(observer)) observer.onChanged(value);
        });
        if (hasValue && lifecycle.getCurrentState() == Lifecycle.State.STARTED) observer.onChanged(value);
    }
}
