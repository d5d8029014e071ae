/*
 * Holds the state of a suspended DeviceApiClient.getDeviceDetails call so it can be resumed later.
 */
package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;

import context.e_2;
import ek.c_2;

public final class GetDeviceDetailsContinuation extends c_2 {
    public ServiceResponse.Companion responseCompanion;
    public Object result;
    public int label;
    public final DeviceApiClient outer;

    public GetDeviceDetailsContinuation(DeviceApiClient deviceApiClient, e_2 continuation) {
        super(continuation);
        this.outer = deviceApiClient;
    }

    /**
     * Saves the resumed value in result, then re-enters getDeviceDetails with this object, whose
     * label and result mark where to continue.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.outer.getDeviceDetails(null, this);
    }
}
