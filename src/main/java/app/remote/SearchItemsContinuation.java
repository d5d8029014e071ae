/*
 * Resumes DataRepositoryImpl.searchItems as a coroutine continuation, keeping the owner, a
 * ServiceResponse.Companion slot, the last delivered result and a label number between
 * suspensions.
 */
package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper for the {@link DataRepositoryImpl#searchItems} method.
 */
public final class SearchItemsContinuation extends ContinuationImpl {
	
	public final DataRepositoryImpl owner;
	public ServiceResponse.Companion companion;
	public Object result;
	public int label;
	
	public SearchItemsContinuation(DataRepositoryImpl owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	/**
	 * Saves the delivered value and sets label's sign bit, keeping its low 31 bits unchanged. It
	 * then re-enters searchItems with nine nulls followed by this continuation object.
	 */
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= Integer.MIN_VALUE;
		return owner.searchItems(null, null, null, null, null, null, null,
			null, null, this);
	}
	
}
