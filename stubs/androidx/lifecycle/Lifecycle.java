// Stand-in for AndroidX Lifecycle: a state that goes from created to started to destroyed, telling listeners of each change
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class Lifecycle {
    /**
     * Lacks AndroidX's INITIALIZED and RESUMED states, so owners here never pass STARTED.
     */
    public enum State { CREATED, STARTED, DESTROYED }

    private State state = State.CREATED;
    private final List<Runnable> listeners = new ArrayList<>();

    public State getCurrentState() {
        return state;
    }

    public void addListener(Runnable listener) {
        if (state != State.DESTROYED) listeners.add(listener);
    }

    public void moveTo(State next) {
        if (state == State.DESTROYED || state == next) return;
        state = next;
        for (Runnable listener : new ArrayList<>(listeners)) listener.run();
        if (next == State.DESTROYED) listeners.clear();
    }
}
