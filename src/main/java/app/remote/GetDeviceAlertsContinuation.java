package app.remote;

import context.e_2;
import ek.c_2;

/**
 * State of a suspended getDeviceAlerts call; result holds the value it resumes with and label
 * records where to continue.
 */
public final class GetDeviceAlertsContinuation extends c_2 {
    public Object result;
    public int label;
    public final DeviceRemoteService outer;

    public GetDeviceAlertsContinuation(DeviceRemoteService deviceRemoteService, e_2 continuation) {
        super(continuation);
        this.outer = deviceRemoteService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.outer.getDeviceAlerts(null, this);
    }
}
