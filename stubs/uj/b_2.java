// Stand-in for io.reactivex.rxjava3.subjects.PublishSubject under its shipped name uj.b_2: an Observable (o3_2) handing
// subscriptions and d(value) (onNext) on to a real PublishSubject. c0 stands for the subject's empty subscriber array.
package uj;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class b_2<T> extends com.google.android.gms.internal.measurement.o3_2<T> {
    public static final Object[] c0 = new Object[0];
    private final PublishSubject<T> real = PublishSubject.create();

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }

    public void d(T value) {
        real.onNext(value);
    }
}
