// Stand-in for io.reactivex.rxjava3.internal.observers.LambdaObserver under its shipped name oj.a_2: an Observer that hands
// every call on to a real LambdaObserver over the given consumer (errors go to RxJavaPlugins, as with subscribe(onNext)).
package oj;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public class a_2 implements Observer<Object>, Disposable {
    private final LambdaObserver<Object> real;

    @SuppressWarnings("unchecked")
    public a_2(Consumer<?> onNext) {
        this.real = new LambdaObserver<>((Consumer<Object>) onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        real.onSubscribe(d);
    }

    @Override
    public void onNext(Object t) {
        real.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        real.onError(t);
    }

    @Override
    public void onComplete() {
        real.onComplete();
    }

    @Override
    public void dispose() {
        real.dispose();
    }

    @Override
    public boolean isDisposed() {
        return real.isDisposed();
    }
}
