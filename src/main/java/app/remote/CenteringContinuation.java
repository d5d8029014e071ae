/*
 * Resumes PtzServiceImpl.center as a coroutine continuation, holding the owner, the last delivered
 * result and a label number across each suspension.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper for the {@link PtzServiceImpl#center} method.
 */
public final class CenteringContinuation extends ContinuationImpl {
	
	public final PtzServiceImpl owner;
	public Object result;
	public int label;
	
	public CenteringContinuation(PtzServiceImpl owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	/**
	 * Records the value and sets label's sign bit, so a label of 2 becomes -2147483646. It then
	 * calls center with null, two 0.0f values and this.
	 */
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= Integer.MIN_VALUE;
		return owner.center(null, 0.0f, 0.0f, this);
	}
	
}
