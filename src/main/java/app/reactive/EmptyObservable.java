/*
 * A shared, stateless empty stream: each subscriber receives a no-op disposable and then
 * onComplete with no items, and its call() value is null.
 */
package app.reactive;

import collection.CallableTask;
import guards.NoOpDisposable;
import stream.Stream;
import stream.StreamObserver;

public final class EmptyObservable extends Stream implements CallableTask {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        observer.onSubscribe(NoOpDisposable.INSTANCE);
        observer.onComplete();
    }
}
