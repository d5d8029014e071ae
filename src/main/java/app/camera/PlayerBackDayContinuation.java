/*
 * Continuation for CameraViewModel.requestRecordedEvents: invokeSuspend stores the resumed value
 * in result, flags label, then calls requestRecordedEvents on owner with null for its six other
 * arguments and this as continuation, returning that call's result.
 */
package app.camera;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerBackDayContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CameraViewModel owner;

    public PlayerBackDayContinuation(CameraViewModel cameraViewModel, Continuation continuation) {
        super(continuation);
        this.owner = cameraViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before resuming the suspend function.
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.requestRecordedEvents(null, null, null, null, null, null, this);
    }
}
