/*
 * Frame for DeviceRemoteService.getDeviceInfo; it stores the label and resumed value, and
 * invokeSuspend hands control back to getDeviceInfo by calling it with this object.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListingContinuation3 extends ContinuationImpl {

    public final DeviceRemoteService owner;
    public Object result;
    /**
     * Low bits hold the step; with the flag set, step 1 reads as -2147483647.
     */
    public int label;

    public ListingContinuation3(DeviceRemoteService deviceRemoteService, Continuation completion) {
        super(completion);
        this.owner = deviceRemoteService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDeviceInfo(null, null, null, this);
    }
}
