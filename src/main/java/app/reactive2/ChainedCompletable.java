/*
 * source and function are stored untyped and cast per kind in subscribeActual: kind 0 expects a
 * Completable and a Predicate, kind 1 a Completable and a Function returning a Completable, any
 * other kind a Single and a Function. A wrong pairing fails with ClassCastException at subscribe
 * time.
 */
package app.reactive2;

import callbacks.Function;

import disposables.DisposableHolder;

import observers.FlatMapCompletableObserver;

import rx.Completable;
import rx.CompletableObserver;
import rx.Single;

/**
 * Kind 0 completes on errors accepted by a predicate, kind 1 resumes with the completable
 * returned for an error, any other kind maps a single's value to a completable.
 */
public final class ChainedCompletable extends Completable {
	
	public final Object source;
	public final Object function;

    public final int kind; 

    public ChainedCompletable(Object source, int kind, Object function) {
        super();
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    public final void subscribeActual(CompletableObserver s) {
        int i = this.kind;
        Object source = this.source;
        Completable someSource;
        switch (i) {
            case 0:
                someSource = (Completable) source;
                // Kind 0 lets ErrorPredicateObserver pass the source's disposable straight
                // downstream, so no holder is created.
                someSource.subscribe(new ErrorPredicateObserver(this, s));
                return;

            case 1:
                // Kind 1 gives downstream one holder before subscribing; ResumeNextObserver and
                // later ForwardObserver replace its content, so one dispose reaches whichever
                // source is active.
                DisposableHolder sd = new DisposableHolder();
                s.onSubscribe(sd);
                someSource = (Completable) source;
                someSource.subscribe(new ResumeNextObserver(this, s, sd));
                return;
                
            default:
                FlatMapCompletableObserver observer = new FlatMapCompletableObserver(s, (Function) this.function);
                // The observer is handed downstream before the Single is subscribed, so downstream
                // can dispose from the start.
                s.onSubscribe(observer);
                ((Single) source).subscribe(observer);
        }
    }

}
