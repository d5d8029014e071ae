/*
 * Wraps a source Completable so that each subscriber gets a DoOnEachObserver, which reads its
 * hooks from this object. Only onError and onComplete come from the caller; onSubscribe uses
 * DrawableUtils.DEFAULT_CONSUMER and the other three actions use DrawableUtils.DEFAULT_ACTION.
 */
package app.reactive2;

import app.coroutines.DrawableUtils;

import callbacks.Action;
import callbacks.Consumer;

import rx.Completable;
import rx.CompletableObserver;

/**
 * Runs the given callbacks on the error and completion of the source.
 */
public final class CallbackCompletable extends Completable {

    public final Completable source;

    public final Consumer onSubscribe;
    public final Consumer onError;
    public final Action onComplete;
    public final Action onDispose;
	public final Action onAfterTerminate;
	public final Action onTerminate;

	public CallbackCompletable(Completable source, Consumer onError, Action onComplete){
		super();
		this.source = source;
		this.onSubscribe = DrawableUtils.DEFAULT_CONSUMER;
		this.onError = onError;
		this.onComplete = onComplete;
		this.onTerminate = DrawableUtils.DEFAULT_ACTION; 
		// Order matters: onDispose and onAfterTerminate copy onTerminate, which must be assigned
		// first, so all three hold DEFAULT_ACTION.
		this.onDispose = onTerminate; 
		this.onAfterTerminate = onDispose; 
	}

    @Override
    public final void subscribeActual(CompletableObserver s) {
        this.source.subscribe(new DoOnEachObserver(this, s));
    }
}
