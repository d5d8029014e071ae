// Stand-in for an R8 lambda of the shipped build (e.a_2); kind 2 is kotlinx-coroutines-play-services' Task.await listener:
// it resumes the continuation with the task's result, its exception, or cancels it.
package e;

import kotlinx.coroutines.CancellableContinuation;

public final class a_2 implements tasks.OnCompleteListener {
    public final int kind;
    private final CancellableContinuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public a_2(int kind, CancellableContinuation<?> continuation) {
        this.kind = kind;
        this.continuation = (CancellableContinuation<Object>) continuation;
    }

    @Override
    public void onComplete(tasks.ConfigTaskResult task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}
