// Stand-in for RxJava 2's CompositeDisposable, handing on to io.reactivex.disposables.CompositeDisposable.
package u1.a.l;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a implements Disposable {
    private final CompositeDisposable set = new CompositeDisposable();

    public boolean add(Disposable d) {
        return set.add(d);
    }

    public boolean addAll(Disposable... ds) {
        return set.addAll(ds);
    }

    // Disposes the members but stays usable, unlike dispose().
    public void clear() {
        set.clear();
    }

    @Override
    public void dispose() {
        set.dispose();
    }

    @Override
    public boolean isDisposed() {
        return set.isDisposed();
    }
}
