// Stand-in for RxJava 2's ObservableLastSingle (last(defaultItem)).
package u1.a.o.e.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class p<T> extends u1.a.g<T> {
    public p(ObservableSource<T> source, T defaultItem) {
        super(Observable.wrap(source).last(defaultItem));
    }
}
