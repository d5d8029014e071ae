/*
 * Observer that forwards to a downstream ResultObserver, with kind choosing one of three
 * behaviours for arg. Kind 0 treats arg as an AtomicReference and puts the upstream Disposable
 * there through ReleaseHelper.replace instead of passing it downstream, while values and errors go
 * straight through. Kind 1 treats arg as a SingleWithCallback and runs its callback on the error
 * before forwarding it. Every other kind runs that callback on each value before forwarding it.
 */
package app.rx.internal;

import com.google.android.gms.internal.measurement.u3_2;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.core.ResultObserver;
import app.rx.error.CombinedException;
import app.rx.function.ValueConsumer;
import app.rx.helper.ReleaseHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import app.rx.single.SingleWithCallback;

public final class ObserverWrapper implements ResultObserver {
    /**
     * Only 0 and 1 are tested; any other value takes the default branch, which is the per-value
     * callback.
     */
    public final int kind;
    public final Object arg;
    public final ResultObserver downstream;

    public ObserverWrapper(Object obj, ResultObserver downstream, int kind) {
        this.kind = kind;
        this.arg = obj;
        this.downstream = downstream;
    }

    @Override
    public final void onError(Throwable th) {
        int kind = this.kind;
        Object obj = this.arg;
        ResultObserver observer = this.downstream;
        switch (kind) {
            case 0:
                observer.onError(th);
                return;
            case 1:
                try {
                    ((ValueConsumer) ((SingleWithCallback) obj).callback).accept(th);
                } catch (Throwable th2) {
                    u3_2.e0(th2);
                    // If the callback itself fails, downstream still gets exactly one error,
                    // combining the original failure and the new one.
                    th = new CombinedException(th, th2);
                }
                observer.onError(th);
                return;
            default:
                observer.onError(th);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable releasable) {
        int kind = this.kind;
        Object obj = this.arg;
        ResultObserver observer = this.downstream;
        switch (kind) {
            case 0:
                // Downstream gets no onSubscribe call in this mode.
                ReleaseHelper.replace((AtomicReference) obj, releasable);
                return;
            case 1:
                observer.onSubscribe(releasable);
                return;
            default:
                observer.onSubscribe(releasable);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        int kind = this.kind;
        Object obj2 = this.arg;
        ResultObserver observer = this.downstream;
        switch (kind) {
            case 0:
                observer.onNext(obj);
                return;
            case 1:
                observer.onNext(obj);
                return;
            default:
                try {
                    ((ValueConsumer) ((SingleWithCallback) obj2).callback).accept(obj);
                } catch (Throwable th) {
                    u3_2.e0(th);
                    // A failing callback turns the value into an error, and the value itself is
                    // not delivered.
                    observer.onError(th);
                    return;
                }
                observer.onNext(obj);
                return;
        }
    }
}
