package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for CameraRepository2.updateMovieClipName; completion receives its final result.
 */
public final class StorageContinuation6 extends ContinuationImpl {

    public final CameraRepository2 owner;
    public Object result;
    public int label;

    public StorageContinuation6(CameraRepository2 cameraRepository2, Continuation completion) {
        super(completion);
        this.owner = cameraRepository2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved first, because the call below receives this frame and reads it.
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateMovieClipName(null, 0, this);
    }
}
