/*
 * Delivers signals from a LatestValueSubject to one downstream observer. tryEmit takes the lock
 * only until the first value gets through. Under the lock it drops values that arrive after
 * disposal or whose index equals lastIndex, and buffers them while emitting is set. Otherwise it
 * marks done, switches to the lock-free fastPath and hands the value to test. test maps the
 * COMPLETE marker, an ErrorSignal or a plain value to the matching observer callback. dispose
 * detaches the emitter from its subject.
 */
package app.rx.operators;

import androidx.activity.result.i_2;

import app.rx.core.StreamObserver;
import app.rx.function.ValuePredicate;
import io.reactivex.rxjava3.disposables.Disposable;
import app.rx.signal.ErrorSignal;
import app.rx.signal.Signal;

public final class TimedEmitter implements Disposable, ValuePredicate {
    public boolean done;
    public final StreamObserver downstream;
    public boolean emitting;
    public boolean fastPath;
    public i_2 queue;
    public final LatestValueSubject subject;
    /**
     * Volatile so the unlocked checks in tryEmit and test see a dispose made from another thread.
     */
    public volatile boolean disposed;
    public long lastIndex;

    public TimedEmitter(StreamObserver downstream, LatestValueSubject subject) {
        this.downstream = downstream;
        this.subject = subject;
    }

    public final void tryEmit(long index, Object obj) {
        if (this.disposed) {
            return;
        }
        if (!this.fastPath) {
            synchronized (this) {
                if (this.disposed) {
                    return;
                }
                if (this.lastIndex == index) {
                    return;
                }
                if (this.emitting) {
                    // Buffer the value while another emission is in progress.
                    i_2 pending = this.queue;
                    if (pending == null) {
                        pending = new i_2(4, 12);
                        this.queue = pending;
                    }
                    int capacity = pending.I;
                    int offset = pending.J;
                    // At capacity, a new array one slot larger is linked at index capacity of the
                    // current array and writing restarts at 0; e.g. with capacity 4, the fifth
                    // value links a 5-slot array at index 4 and goes to its slot 0.
                    if (offset == capacity) {
                        Object[] next = new Object[capacity + 1];
                        ((Object[]) pending.L)[capacity] = next;
                        pending.L = next;
                        offset = 0;
                    }
                    ((Object[]) pending.L)[offset] = obj;
                    pending.J = offset + 1;
                    return;
                }
                this.done = true;
            }
            this.fastPath = true;
        }
        test(obj);
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.subject.remove(this);
        }
    }

    /** Delivers the signal and returns true once no further signals should be delivered. */
    @Override
    public final boolean test(Object obj) {
        boolean disposed = this.disposed;
        // Starts true so that a disposed emitter or a terminal signal reports stop; only a
        // delivered value clears it.
        boolean stop = true;
        if (!disposed) {
            StreamObserver observer = this.downstream;
            if (obj == Signal.COMPLETE) {
                observer.onComplete();
            } else if (!(obj instanceof ErrorSignal)) {
                observer.onNext(obj);
                stop = false;
            } else {
                observer.onError(((ErrorSignal) obj).error);
            }
        }
        return stop;
    }
}
