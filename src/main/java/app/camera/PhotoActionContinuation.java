/*
 * Continuation for CameraViewModel.fetchStreamingMode: invokeSuspend keeps the resumed value in
 * result, flags label, and re-enters fetchStreamingMode with owner and this continuation,
 * returning that call's result unchanged.
 */
package app.camera;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhotoActionContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CameraViewModel owner;

    public PhotoActionContinuation(CameraViewModel cameraViewModel, Continuation continuation) {
        super(continuation);
        this.owner = cameraViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before resuming the suspend function.
        this.label |= Integer.MIN_VALUE;
        return CameraViewModel.fetchStreamingMode(this.owner, null, this);
    }
}
