/*
 * Frame that carries AccountServiceAdapter.getUserInfo across suspensions; resuming stores the
 * incoming value and re-enters getUserInfo with this object, whose return is either the final
 * result or the COROUTINE_SUSPENDED marker.
 */
package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceContinuation extends ContinuationImpl {

    public final AccountServiceAdapter owner;
    public ServiceResponse.Companion companion;
    public Object result;
    /**
     * State label; its sign bit is the resume flag set in invokeSuspend.
     */
    public int label;

    public DeviceContinuation(AccountServiceAdapter accountServiceAdapter, Continuation completion) {
        super(completion);
        this.owner = accountServiceAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getUserInfo(null, this);
    }
}
