/*
 * Completion observer that keeps its upstream Disposable in its own atomic reference. onSubscribe
 * stores it through ReleaseHelper.setOnce, either terminal signal overwrites it with the DISPOSED
 * marker, and dispose releases whatever is held. Errors are reported globally, wrapped in
 * UnhandledErrorException.
 */
package app.rx.internal;

import app.rx.core.CompletionObserver;
import app.rx.error.UnhandledErrorException;
import app.rx.helper.ReleaseHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import app.support.CoreFunctions;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver extends AtomicReference implements CompletionObserver, Disposable {
    @Override
    public final void onError(Throwable th) {
        // The upstream has already terminated, so the marker is written without disposing it.
        lazySet(ReleaseHelper.DISPOSED);
        CoreFunctions.reportError(new UnhandledErrorException(th));
    }

    @Override
    public final void onComplete() {
        lazySet(ReleaseHelper.DISPOSED);
    }

    @Override
    public final void onSubscribe(Disposable releasable) {
        ReleaseHelper.setOnce(this, releasable);
    }

    @Override
    public final void dispose() {
        ReleaseHelper.dispose(this);
    }
}
