/*
 * Resumes DeviceApiClient.getRecordSetting as a coroutine continuation, holding the owner, the
 * last delivered result and a label number across each suspension.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper for the {@link DeviceApiClient#getRecordSetting} method.
 */
public final class RequestContinuation extends ContinuationImpl {
	
	public final DeviceApiClient owner;
	public Object result;
	public int label;
	
	public RequestContinuation(DeviceApiClient owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	/**
	 * Stores the value and ORs Integer.MIN_VALUE into label, keeping its low 31 bits. It then
	 * calls getRecordSetting again with two nulls and this.
	 */
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= Integer.MIN_VALUE;
		return owner.getRecordSetting(null, null, this);
	}
	
}
