/*
 * Continuation frame for DeviceRemoteService.getDeviceHistory: the runtime delivers each resumed
 * value to invokeSuspend, which stores it and calls getDeviceHistory again with this frame.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListingContinuation1 extends ContinuationImpl {

    public final DeviceRemoteService owner;
    /**
     * The resumed value, or the wrapped failure if the awaited step threw.
     */
    public Object result;
    public int label;

    public ListingContinuation1(DeviceRemoteService deviceRemoteService, Continuation completion) {
        super(completion);
        this.owner = deviceRemoteService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDeviceHistory(null, null, null, null, null, 0, 0, this);
    }
}
