// Stand-in for AndroidX ViewModel: state kept by its activity until the activity is destroyed for good
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    public final void clear() {
        onCleared();
    }
}
