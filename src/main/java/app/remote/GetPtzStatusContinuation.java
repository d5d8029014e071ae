/*
 * Holds the state of a suspended PtzServiceImpl.getPtzStatus call so it can be resumed later.
 */
package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;

import context.e_2;
import ek.c_2;

public final class GetPtzStatusContinuation extends c_2 {
    public ServiceResponse.Companion responseCompanion;
    public Object result;
    public int label;
    public final PtzServiceImpl outer;

    public GetPtzStatusContinuation(PtzServiceImpl ptzServiceImpl, e_2 continuation) {
        super(continuation);
        this.outer = ptzServiceImpl;
    }

    /**
     * Keeps the resumed value in result and re-enters getPtzStatus with this object, whose label
     * and result mark where to continue.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.outer.getPtzStatus(null, this);
    }
}
