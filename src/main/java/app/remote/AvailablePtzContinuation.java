/*
 * Resumes PtzServiceImpl.getAvailablePtz as a coroutine continuation, holding the owner, the last
 * delivered result and a label number across each suspension.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper for the {@link PtzServiceImpl#getAvailablePtz} method.
 */
public final class AvailablePtzContinuation extends ContinuationImpl {
	
	public final PtzServiceImpl owner;
	public Object result;
	public int label;
	
	public AvailablePtzContinuation(PtzServiceImpl owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	/**
	 * Stores the value and sets the sign bit of label, so label 1 becomes -2147483647 with its low
	 * 31 bits unchanged. It then re-enters the owner with null and this.
	 */
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= Integer.MIN_VALUE;
		return owner.getAvailablePtz(null, this);
	}
	
}
