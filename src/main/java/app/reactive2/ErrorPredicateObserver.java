/*
 * Forwards subscription and completion unchanged and tests each error with the parent's function
 * cast to Predicate. An accepted error becomes a completion, and a rejected one passes downstream
 * as it is.
 */
package app.reactive2;

import com.google.android.gms.internal.measurement.u3_2;

import callbacks.Predicate;

import io.reactivex.rxjava3.disposables.Disposable;

import errors.CompositeException;

import rx.CompletableObserver;

/**
 * Completes instead of failing when the parent's predicate accepts the error.
 */
public final class ErrorPredicateObserver implements CompletableObserver {
    public final CompletableObserver downstream;
    public final ChainedCompletable parent;

    public ErrorPredicateObserver(ChainedCompletable parent, CompletableObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onError(Throwable e) {
        CompletableObserver downstream = this.downstream;
        boolean test;
        try {
            ChainedCompletable parent = this.parent;
            Predicate function = (Predicate) parent.function;
            test = function.test(e);
        } catch (Throwable e2) {
            // A throwing predicate sends a CompositeException of the source error first and the
            // predicate's error second, e.g. A and B give CompositeException(A, B).
            u3_2.e0(e2);
            Throwable throwable = new CompositeException(e, e2);
            downstream.onError(throwable);
		    return;
        }
        if (test) {
            downstream.onComplete();
        } else {
            downstream.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }
}
