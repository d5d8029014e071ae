/*
 * Runs an array of Completables one at a time, acting as the observer of each; every completion
 * calls drain to start the next, and after the last one the downstream completes. An error goes
 * straight downstream and no further source is started. The inherited AtomicInteger counts drain
 * requests so a source that completes inside subscribe does not recurse; the running loop picks up
 * the request instead.
 */
package app.reactive2;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.disposables.Disposable;
import disposables.DisposableHolder;

import disposal.DisposableHelper;

import rx.Completable;
import rx.CompletableObserver;

/**
 * Subscribes to the sources one after another and completes after the last one.
 */
public final class ConcatObserver extends AtomicInteger implements CompletableObserver {

    public final CompletableObserver downstream;
    public final Completable[] sources;
    public int index;
    public final DisposableHolder disposables;

    public ConcatObserver(CompletableObserver downstream, Completable[] sources) {
        this.downstream = downstream;
        this.sources = sources;
        this.disposables = new DisposableHolder();
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        drain();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Each new source's disposable replaces the previous one in the shared holder, which is
        // the one downstream disposes.
        DisposableHelper.replace(disposables, d);
    }

    public final void drain() {
        Completable source;
        DisposableHolder disposables = this.disposables;
        if (disposables.isDisposed()) {
            return;
        }
        // Only the caller that moves the count up from 0 runs the loop; other callers just add to
        // the count.
        if (getAndIncrement() != 0) {
            return;
        }
        do {
            if (disposables.isDisposed()) {
                return;
            }
            int i = index;
            index = i + 1;
            Completable[] sourceArray = this.sources;
            // index moves before the check: with two sources the loop sees i = 0, 1 and then 2,
            // which completes; an empty array completes on the first drain.
            if (i == sourceArray.length) {
                downstream.onComplete();
                return;
            } else {
	            // The source is subscribed after index has moved, so a completion during subscribe
	            // starts the next one.
	            source = sourceArray[i];
	            source.subscribe(this);
            }
        } while (decrementAndGet() != 0);
    }
}
