/*
 * Coroutine frame for DeviceApiClient.updateDevice, which takes fifteen arguments before its
 * continuation; invokeSuspend keeps the resumed value and re-enters updateDevice with this same
 * frame, returning its outcome to the runtime.
 */
package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CameraContinuation7 extends ContinuationImpl {

    public final DeviceApiClient owner;
    /**
     * Not assigned in this class; keeps a ServiceResponse.Companion reference across a suspension.
     */
    public ServiceResponse.Companion companion;
    public Object result;
    public int label;

    public CameraContinuation7(DeviceApiClient deviceApiClient, Continuation completion) {
        super(completion);
        this.owner = deviceApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateDevice(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
