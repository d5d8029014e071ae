/*
 * Follows the fallback completable chosen by ResumeNextObserver and forwards its terminal signals
 * to that observer's downstream. Its disposable replaces the one in the shared holder, so
 * disposing downstream now reaches the fallback.
 */
package app.reactive2;

import io.reactivex.rxjava3.disposables.Disposable;
import disposables.DisposableHolder;

import rx.CompletableObserver;

public final class ForwardObserver implements CompletableObserver {
    public final ResumeNextObserver inner;

    public ForwardObserver(ResumeNextObserver inner) {
        this.inner = inner;
    }

    @Override
    public final void onError(Throwable e) {
        CompletableObserver someObserver = this.inner.downstream;
        someObserver.onError(e);
    }

    @Override
    public final void onComplete() {
        CompletableObserver someObserver = this.inner.downstream;
        someObserver.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        ResumeNextObserver inner = this.inner;
        DisposableHolder sequential =  inner.sequential;
        sequential.replace(d);
    }
}
