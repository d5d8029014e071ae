package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper for the {@link RemoteDataSourceImpl#updateNotificationPreferences} method.
 */
public final class ToggleContinuation extends ContinuationImpl {
	
	public final RemoteDataSourceImpl owner;
	public ServiceResponse.Companion companion;
	public Object result;
	public int label;
	
	public ToggleContinuation(RemoteDataSourceImpl owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	/**
	 * Re-enters updateNotificationPreferences with this object as the continuation. Setting the
	 * sign bit of label marks the call as a resumption.
	 */
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= Integer.MIN_VALUE;
		return owner.updateNotificationPreferences(false, false, false, false, this);
	}
	
}
