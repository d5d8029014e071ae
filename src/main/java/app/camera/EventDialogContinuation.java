/*
 * Continuation for CameraViewModel.fetchCameraEvents: invokeSuspend keeps the value it is resumed
 * with in result, flags label, and calls fetchCameraEvents again with owner and this continuation,
 * returning whatever that call returns.
 */
package app.camera;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventDialogContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CameraViewModel owner;

    public EventDialogContinuation(CameraViewModel cameraViewModel, Continuation continuation) {
        super(continuation);
        this.owner = cameraViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before resuming the suspend function.
        this.label |= Integer.MIN_VALUE;
        return CameraViewModel.fetchCameraEvents(0L, this.owner, null, this);
    }
}
