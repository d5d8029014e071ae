// Stand-in for kotlinx.coroutines.StandaloneCoroutine (the Job that launch returns); it hands every call on to the real Job and is every shipped Job alias at once under its shipped name vk.k1_2.
package vk;

public final class k1_2 implements kotlinx.coroutines.CompletableJob, vk.u0_2, app.coroutines.ParentJob, jobs.CancellableJob, app.coroutines.RootJob {
    private final kotlinx.coroutines.Job real;

    public k1_2(kotlinx.coroutines.Job real) {
        this.real = real;
    }

    /** The real Job this one hands on to. */
    public kotlinx.coroutines.Job getReal() {
        return real;
    }

    @Override
    public kotlinx.coroutines.Job getParent() {
        return real.getParent();
    }

    @Override
    public boolean isActive() {
        return real.isActive();
    }

    @Override
    public boolean isCompleted() {
        return real.isCompleted();
    }

    @Override
    public boolean isCancelled() {
        return real.isCancelled();
    }

    @Override
    public java.util.concurrent.CancellationException getCancellationException() {
        return real.getCancellationException();
    }

    @Override
    public boolean start() {
        return real.start();
    }

    @Override
    public void cancel(java.util.concurrent.CancellationException cause) {
        real.cancel(cause);
    }

    @Override
    public kotlin.sequences.Sequence<kotlinx.coroutines.Job> getChildren() {
        return real.getChildren();
    }

    @Override
    public kotlinx.coroutines.ChildHandle attachChild(kotlinx.coroutines.ChildJob child) {
        return real.attachChild(child);
    }

    @Override
    public Object join(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return real.join(continuation);
    }

    @Override
    public kotlinx.coroutines.selects.SelectClause0 getOnJoin() {
        return real.getOnJoin();
    }

    @Override
    public kotlinx.coroutines.DisposableHandle invokeOnCompletion(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return real.invokeOnCompletion(handler);
    }

    @Override
    public kotlinx.coroutines.DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return real.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    public kotlinx.coroutines.Job plus(kotlinx.coroutines.Job other) {
        return real.plus(other);
    }

    @Override
    public kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        return real.getKey();
    }

    /**
     * A kotlinx Job returns itself for Job.Key, but here the wrapped Job comes back, so the
     * context element is the real Job, not this object.
     */
    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return real.get(key);
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return real.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return real.minusKey(key);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return real.plus(context);
    }

    /**
     * Completes only a wrapped CompletableJob and throws otherwise; the StandaloneCoroutine that
     * launch returns is no CompletableJob in kotlinx.coroutines.
     */
    @Override
    public boolean complete() {
        if (real instanceof kotlinx.coroutines.CompletableJob) {
            return ((kotlinx.coroutines.CompletableJob) real).complete();
        }
        throw new UnsupportedOperationException("not a CompletableJob: " + real);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        if (real instanceof kotlinx.coroutines.CompletableJob) {
            return ((kotlinx.coroutines.CompletableJob) real).completeExceptionally(exception);
        }
        throw new UnsupportedOperationException("not a CompletableJob: " + real);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
