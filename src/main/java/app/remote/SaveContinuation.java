/*
 * Resumes RecordingRepository.getRecordings as a coroutine continuation, keeping the owner, a
 * ServiceResponse.Companion slot, the last delivered result and a label number between
 * suspensions.
 */
package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper for the {@link RecordingRepository#getRecordings} method.
 */
public final class SaveContinuation extends ContinuationImpl {
	
	public final RecordingRepository owner;
	public ServiceResponse.Companion companion;
	public Object result;
	public int label;
	
	public SaveContinuation(RecordingRepository owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	/**
	 * Saves the delivered value and ORs Integer.MIN_VALUE into label, so label 2 becomes
	 * -2147483646. It then calls getRecordings with four nulls and this.
	 */
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= Integer.MIN_VALUE;
		return owner.getRecordings(null, null, null, null, this);
	}
	
}
