// Stand-in for io.reactivex.rxjava3.core.Observable under the shipped name o3_2 (R8 placed it in this package); it extends
// the real Observable (v0 subscribeOn, o0 observeOn, t0 subscribe), each handing on to the real operator.
package com.google.android.gms.internal.measurement;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

public abstract class o3_2<T> extends Observable<T> {
    public static <T> o3_2<T> wrap(Observable<T> source) {
        if (source instanceof o3_2) {
            return (o3_2<T>) source;
        }
        return new o3_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public final o3_2<T> v0(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public final o3_2<T> o0(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final void t0(Observer<? super T> observer) {
        subscribe(observer);
    }
}
