/*
 * Abstract base for an operator that sits between an upstream and a downstream StreamObserver, and
 * hands itself to the downstream as both its Disposable and its queue. The done flag lets at most
 * one terminal signal through; an error arriving after that goes to CoreFunctions.reportError.
 * dispose, clear and isEmpty delegate to the upstream and its queue.
 */
package app.rx.internal;

import app.rx.core.StreamObserver;
import app.rx.helper.ReleaseHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import app.support.CoreFunctions;

import collection.BufferedQueue;

public abstract class QueueForwardingObserver implements StreamObserver, BufferedQueue {
    public boolean done;
    public final StreamObserver downstream;
    /**
     * Set only when the upstream Disposable is also a BufferedQueue; otherwise it stays null, so
     * clear and isEmpty may only be called in that case.
     */
    public BufferedQueue qd;
    public int sourceMode;
    public Disposable upstream;

    public QueueForwardingObserver(StreamObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            CoreFunctions.reportError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable releasable) {
        if (ReleaseHelper.validate(this.upstream, releasable)) {
            this.upstream = releasable;
            if (releasable instanceof BufferedQueue) {
                this.qd = (BufferedQueue) releasable;
            }
            // upstream and qd are assigned first so that calls the downstream makes during
            // onSubscribe already reach them.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void clear() {
        this.qd.clear();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isEmpty() {
        return this.qd.isEmpty();
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
