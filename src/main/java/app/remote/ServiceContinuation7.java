/*
 * Frame for RemoteDataSourceImpl.registerDeviceId; each resume goes through invokeSuspend, which
 * records the value and calls registerDeviceId again with this object, passing its return straight
 * back to the runtime.
 */
package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation7 extends ContinuationImpl {

    public final RemoteDataSourceImpl owner;
    /**
     * Never assigned here; keeps a ServiceResponse.Companion reference between steps.
     */
    public ServiceResponse.Companion companion;
    public Object result;
    public int label;

    public ServiceContinuation7(RemoteDataSourceImpl remoteDataSourceImpl, Continuation completion) {
        super(completion);
        this.owner = remoteDataSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerDeviceId(null, this);
    }
}
