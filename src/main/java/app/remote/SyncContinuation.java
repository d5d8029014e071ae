package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper for the {@link DeviceRepository#getEventList} method.
 */
public final class SyncContinuation extends ContinuationImpl {
	
	public final DeviceRepository owner;
	public ServiceResponse.Companion companion;
	public Object result;
	public int label;
	
	public SyncContinuation(DeviceRepository owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	/**
	 * Re-enters getEventList with this object as the continuation. Setting the sign bit of label
	 * marks the call as a resumption.
	 */
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= Integer.MIN_VALUE;
		return owner.getEventList(null, null, null, 0, 0, 0, 0, null, this);
	}
	
}
