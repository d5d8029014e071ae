/*
 * Reduces an upstream stream to one Boolean: whether any item passes the predicate. With kind 0
 * the downstream is a StreamObserver that gets onNext with the answer followed by onComplete; with
 * any other kind it is a SingleStreamObserver that gets onSuccess. The first matching item ends
 * the work and disposes upstream, and the done flag lets only one terminal signal go downstream.
 * For items 3 and 8 with a predicate x > 5, 3 is skipped and 8 yields TRUE; an empty upstream
 * yields FALSE.
 */
package app.reactive;

import com.google.android.gms.internal.measurement.u3_2;

import core.ErrorHooks;
import io.reactivex.rxjava3.disposables.Disposable;
import guards.DisposableGuards;
import stream.SingleStreamObserver;
import stream.StreamObserver;
import util.Predicate;

public final class FilterObserver implements StreamObserver, Disposable {
    public final int kind;
    public final Object downstream;
    public final Predicate predicate;
    /**
     * Stored by onSubscribe; dispose and onNext use it without a null check, so they rely on
     * onSubscribe having run first.
     */
    public Disposable upstreamDisposable;
    /**
     * Set by the first terminal outcome; after that onNext and onComplete do nothing and onError
     * routes to ErrorHooks.
     */
    public boolean done;

    public FilterObserver(Object downstream, Predicate predicate, int kind) {
        this.kind = kind;
        this.downstream = downstream;
        this.predicate = predicate;
    }

    /**
     * Disposing only cancels upstream; the done flag is left as it is.
     */
    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                this.upstreamDisposable.dispose();
                return;
            default:
                this.upstreamDisposable.dispose();
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        int which = kind;
        Object target = downstream;
        switch (which) {
            case 0:
                // The downstream has already had its terminal signal, so a late error cannot go
                // there.
                if (done) {
                    ErrorHooks.onError(error);
                    return;
                } else {
                    done = true;
                    ((StreamObserver) target).onError(error);
                    return;
                }
            default:
                if (done) {
                    ErrorHooks.onError(error);
                    return;
                } else {
                    done = true;
                    ((SingleStreamObserver) target).onError(error);
                    return;
                }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        int which = kind;
        Disposable current = upstreamDisposable;
        Object target = downstream;
        switch (which) {
            case 0:
                // Only a subscription accepted by DisposableGuards.validate is kept; downstream
                // then receives this observer, so its dispose reaches upstream.
                if (DisposableGuards.validate(current, disposable)) {
                    upstreamDisposable = disposable;
                    ((StreamObserver) target).onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableGuards.validate(current, disposable)) {
                    upstreamDisposable = disposable;
                    ((SingleStreamObserver) target).onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onComplete() {
        int which = kind;
        Object target = downstream;
        switch (which) {
            case 0: {
                // Upstream ended without any item passing, so the answer is FALSE.
                if (done) {
                    return;
                }
                done = true;
                StreamObserver observer = (StreamObserver) target;
                observer.onNext(Boolean.FALSE);
                observer.onComplete();
                return;
            }
            default:
                if (done) {
                    return;
                }
                done = true;
                ((SingleStreamObserver) target).onSuccess(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        int which = kind;
        Object target = downstream;
        Predicate predicate = this.predicate;
        switch (which) {
            case 0: {
                if (done) {
                    return;
                }
                try {
                    if (!predicate.test(value)) {
                        return;
                    }
                } catch (Throwable error) {
                    u3_2.e0(error);
                    // Upstream is cancelled before the error is reported; onError then sets done,
                    // so later items are ignored.
                    upstreamDisposable.dispose();
                    onError(error);
                    return;
                }
                // done is set before disposing and emitting, so any signal arriving during
                // disposal or emission is ignored.
                done = true;
                upstreamDisposable.dispose();
                StreamObserver observer = (StreamObserver) target;
                observer.onNext(Boolean.TRUE);
                observer.onComplete();
                return;
            }
            default:
                if (done) {
                    return;
                }
                try {
                    if (!predicate.test(value)) {
                        return;
                    }
                } catch (Throwable error) {
                    u3_2.e0(error);
                    upstreamDisposable.dispose();
                    onError(error);
                    return;
                }
                done = true;
                upstreamDisposable.dispose();
                ((SingleStreamObserver) target).onSuccess(Boolean.TRUE);
                return;
        }
    }
}
