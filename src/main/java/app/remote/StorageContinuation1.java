/*
 * Suspension frame for CameraRepository2.getRecordings: each resume enters invokeSuspend, which
 * records the value and calls getRecordings again with this frame, returning whatever it gives
 * back.
 */
package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageContinuation1 extends ContinuationImpl {

    public final CameraRepository2 owner;
    public ServiceResponse.Companion companion;
    public Object result;
    public int label;

    /**
     * completion receives the final result of getRecordings and provides the coroutine context.
     */
    public StorageContinuation1(CameraRepository2 cameraRepository2, Continuation completion) {
        super(completion);
        this.owner = cameraRepository2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRecordings(null, null, null, null, null, this);
    }
}
