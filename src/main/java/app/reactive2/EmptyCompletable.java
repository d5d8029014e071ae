package app.reactive2;

import disposal.EmptyDisposable;

import rx.Completable;
import rx.CompletableObserver;

/**
 * Completes each subscriber at once after giving it an empty disposable; EMPTY is a shared
 * instance.
 */
public final class EmptyCompletable extends Completable {
    public static final EmptyCompletable EMPTY = new EmptyCompletable();

    public EmptyCompletable() {}

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
