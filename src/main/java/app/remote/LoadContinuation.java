/*
 * Resumes DeviceRepository.getDeviceSetting as a coroutine continuation, keeping the owner, a
 * ServiceResponse.Companion slot, the last delivered result and a label number between
 * suspensions.
 */
package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper for the {@link DeviceRepository#getDeviceSetting} method.
 */
public final class LoadContinuation extends ContinuationImpl {
	
	public final DeviceRepository owner;
	public ServiceResponse.Companion companion;
	public Object result;
	public int label;
	
	public LoadContinuation(DeviceRepository owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	/**
	 * Saves the delivered value and ORs Integer.MIN_VALUE into label. It then calls
	 * getDeviceSetting again with null, 0 and this continuation.
	 */
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= Integer.MIN_VALUE;
		return owner.getDeviceSetting(null, 0, this);
	}
	
}
