package app.reactive2;

import com.google.android.gms.internal.measurement.u3_2;

import common.Extensions;

import io.reactivex.rxjava3.disposables.Disposable;

import disposal.DisposableHelper;
import disposal.EmptyDisposable;

import errors.CompositeException;

import rx.CompletableObserver;

/**
 * Sits between a source and its observer to run CallbackCompletable's hooks around each signal.
 * onSubscribe runs the subscribe hook and only then passes itself downstream; an error runs the
 * error hook and onTerminate before downstream's onError, a completion runs onComplete and
 * onTerminate before downstream's onComplete, and onAfterTerminate runs after either. Hook
 * failures before a signal become errors downstream; failures after it go to
 * Extensions.reportError. upstream set to DISPOSED marks a failed subscribe hook, after which
 * later signals are reported or dropped.
 */
public final class DoOnEachObserver implements CompletableObserver, Disposable {
    public Disposable upstream;
    public final CallbackCompletable parent;
    public final CompletableObserver downstream;

    public DoOnEachObserver(CallbackCompletable parent, CompletableObserver actual) {
        this.parent = (parent);
        this.downstream = (actual);
    }

    @Override
    public final void onError(Throwable t) {
        Throwable throwable = t;
        CallbackCompletable parent = this.parent;

        // After a failed subscribe hook downstream already got an error, so this one goes to
        // Extensions.reportError instead of being delivered twice.
        if (this.upstream == DisposableHelper.DISPOSED) {
            Extensions.reportError(throwable);
            return;
        }

        try {
            parent.onError.accept(throwable);
	        parent.onTerminate.run();
	    }catch(Throwable e){
        	u3_2.e0(e);
        	// Both errors are kept: a source error A and a hook error B reach downstream as a
        	// CompositeException of A and B.
        	throwable = new CompositeException(throwable, e);
        }

        this.downstream.onError(throwable);

        try {
            parent.onAfterTerminate.run();
        } catch (Throwable e) {
            u3_2.e0(e);
            Extensions.reportError(e);
        }
    }

    @Override
    public final void onComplete() {
        CompletableObserver observer = downstream;
        CallbackCompletable parent = this.parent;

        // A completion after a failed subscribe hook is dropped without a signal.
        if (upstream == DisposableHelper.DISPOSED) {
            return;
        }

        try {
            parent.onComplete.run();
            parent.onTerminate.run();
        } catch (Throwable e) {
            u3_2.e0(e);
            // A failing complete or terminate hook turns the completion into an error, and
            // onAfterTerminate is then skipped.
            observer.onError(e);
            return;
        }

        observer.onComplete();

        try {
            parent.onAfterTerminate.run();
        } catch (Throwable e) {
            u3_2.e0(e);
            Extensions.reportError(e);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        CompletableObserver observer = downstream;
        try {
            CallbackCompletable parent = this.parent;
            parent.onSubscribe.accept(d);
        } catch (Throwable e) {
            u3_2.e0(e);
            // A failing subscribe hook disposes the upstream and gives downstream an empty
            // disposable before the error, keeping onSubscribe ahead of onError.
            d.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(e);
            return;
        }

        // The upstream is stored and this observer passed downstream only when validate accepts d.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            observer.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
		try {
            CallbackCompletable parent = this.parent;
            // A failure in the dispose hook is reported and does not stop the upstream from being
            // disposed.
            parent.onDispose.run();
            
        }catch (Throwable e) {
            u3_2.e0(e);
            Extensions.reportError(e);
        } 

        Disposable u = this.upstream;
        u.dispose();
    }
}
