/*
 * Observes the primary source for ChainedCompletable's kind 1 path. Its disposable goes into the
 * holder downstream already has, and completion passes straight through. On error the parent's
 * function picks a fallback, which a ForwardObserver then follows into the same holder and
 * downstream.
 */
package app.reactive2;

import com.google.android.gms.internal.measurement.u3_2;

import callbacks.Function;

import io.reactivex.rxjava3.disposables.Disposable;
import disposables.DisposableHolder;

import errors.CompositeException;

import rx.Completable;
import rx.CompletableObserver;

/**
 * On error, subscribes to the completable that the parent's function returns for it.
 */
public final class ResumeNextObserver implements CompletableObserver {
    public final DisposableHolder sequential;
    public final CompletableObserver downstream;
    public final ChainedCompletable parent;

    public ResumeNextObserver(ChainedCompletable parent, CompletableObserver downstream, DisposableHolder sequential) {
        this.parent = parent;
        this.downstream = downstream;
        this.sequential = sequential;
    }

    @Override
    public final void onError(Throwable e) {
        Completable next;
        try {
            ChainedCompletable parent = this.parent;
            next = (Completable) ((Function) parent.function).apply(e);
        } catch (Throwable e2) {
            u3_2.e0(e2);
            CompletableObserver observer = this.downstream;
            // Here the function's own failure comes first in the CompositeException and the source
            // error second.
            Throwable throwable = new CompositeException(e2, e);
            observer.onError(throwable);
            return;
        }

	    // A null fallback becomes a NullPointerException whose cause is the source error.
	    if (next == null) {
		   Throwable npe = new NullPointerException("The CompletableConsumable returned is null");
		   npe.initCause(e);
		   this.downstream.onError(npe);
	   } else {
	        // The fallback gets a new observer rather than this one, so its error goes downstream
	        // instead of back into the function.
	        CompletableObserver observer = new ForwardObserver(this);
	        next.subscribe(observer);
   		}
    }

    @Override
    public final void onComplete() {
    	this.downstream.onComplete();
    }
    
    @Override
    public final void onSubscribe(Disposable d){
    	DisposableHolder sequential = this.sequential;
    	sequential.replace(d);
    }
}
