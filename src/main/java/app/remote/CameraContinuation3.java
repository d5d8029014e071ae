/*
 * Continuation frame that lets DeviceApiClient.getDevicePlugins suspend and later continue: each
 * resume lands in invokeSuspend, which re-enters getDevicePlugins with this frame.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CameraContinuation3 extends ContinuationImpl {

    public final DeviceApiClient owner;
    /**
     * Either the success value or the wrapped failure the coroutine was resumed with, as passed to
     * invokeSuspend.
     */
    public Object result;
    public int label;

    public CameraContinuation3(DeviceApiClient deviceApiClient, Continuation completion) {
        super(completion);
        this.owner = deviceApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDevicePlugins(null, null, null, this);
    }
}
