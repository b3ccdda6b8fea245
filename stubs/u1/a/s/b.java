// Stand-in for RxJava 2's PublishSubject, handing on to io.reactivex.subjects.PublishSubject.
package u1.a.s;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public final class b<T> extends c<T> {
    private final PublishSubject<T> subject;

    public b() {
        this(PublishSubject.<T>create());
    }

    private b(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
