package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper for the {@link PageRepository#fetchFiltered} method.
 */
public final class UpdateContinuation extends ContinuationImpl {
	
	public final PageRepository owner;
	public ServiceResponse.Companion companion;
	public Object result;
	public int label;
	
	public UpdateContinuation(PageRepository owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	/**
	 * Re-enters fetchFiltered with this object as the continuation. Setting the sign bit of label
	 * marks the call as a resumption.
	 */
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= Integer.MIN_VALUE;
		return owner.fetchFiltered(null, null, 0, 0, 0, 0, null, this);
	}
	
}
