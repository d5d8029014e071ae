/*
 * Picks its work at subscribe time from kind and casts payload to match: Completable[] for 0,
 * Action for 1, Callable for any other kind. Kind 0 hands the ConcatObserver's holder downstream
 * and starts draining. The other kinds give downstream a fresh DisposableHolder, run their work on
 * the subscribing thread, then complete or fail unless disposed in the meantime; the callable's
 * return value is discarded.
 */
package app.reactive2;

import androidx.emoji2.text.p_2;

import com.google.android.gms.internal.measurement.u3_2;

import java.util.concurrent.Callable;

import app.coroutines.DrawableUtils;

import callbacks.Action;

import disposables.DisposableHolder;

import rx.Completable;
import rx.CompletableObserver;

/**
 * Kind 0 concatenates an array of completables, kind 1 runs an action
 * and any other kind calls a callable.
 */
public final class SwitchableCompletable extends Completable {
    public final int kind;

    public final Object payload;

    public SwitchableCompletable(int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void subscribeActual(final CompletableObserver observer) {
        // The handler seeds the holders for kinds 1 and other only; kind 0 does not use it.
        p_2 handler = DrawableUtils.DEFAULT_HANDLER;
        int i = this.kind;
        Object payload = this.payload;
        switch (i) {
            case 0:
                final Completable[] sources = (Completable[]) payload;
                ConcatObserver sequentialObserver = new ConcatObserver(observer, sources);
                // The holder reaches downstream before drain, so downstream can dispose even while
                // the first source is subscribing.
                observer.onSubscribe(sequentialObserver.disposables);
                sequentialObserver.drain();
                return;
            case 1:
                final DisposableHolder actionDisposable = new DisposableHolder(handler);
                observer.onSubscribe(actionDisposable);
                Action action;
                try {
                    // The cast sits inside the try, so a payload that is not an Action reaches
                    // downstream as an error instead of being thrown.
                    action = (Action) payload;
                    action.run();
                } catch (Throwable e) {
                    u3_2.e0(e);
                    // Checking isDisposed drops the signal when downstream disposed during the
                    // run, for example already in its onSubscribe.
                    if (!actionDisposable.isDisposed()) {
                        observer.onError(e);
                    }
                    return;
                }

                if (!actionDisposable.isDisposed()) {
                    observer.onComplete();
                }

                return;

            default:
                DisposableHolder callDisposable = new DisposableHolder(handler);
                observer.onSubscribe(callDisposable);

                try {
                    ((Callable) payload).call();
                } catch (Throwable e) {
                    u3_2.e0(e);
                    // As with the action, no signal is sent once the holder is disposed, and a
                    // payload that is not a Callable fails inside the try.
                    if (!callDisposable.isDisposed()) {
                        observer.onError(e);
                    }

                    return;
                }

                if (!callDisposable.isDisposed()) {
                    observer.onComplete();
                }
                return;
        }
    }

}
