/*
 * Holds the state of a suspended DeviceRemoteService.getDeviceSnapShot call so it can be resumed.
 */
package app.remote;

import context.e_2;
import ek.c_2;

public final class GetDeviceSnapShotContinuation extends c_2 {
    public String url;
    public Object result;
    public int label;
    public final DeviceRemoteService outer;

    public GetDeviceSnapShotContinuation(DeviceRemoteService deviceRemoteService, e_2 continuation) {
        super(continuation);
        this.outer = deviceRemoteService;
    }

    /**
     * Keeps the resumed value in result and re-enters getDeviceSnapShot with this object, whose
     * label and result mark the resume point.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.outer.getDeviceSnapShot(null, 0L, this);
    }
}
