package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper for the {@link StreamRepository#getTimeline} method.
 */
public final class TimelineContinuation extends ContinuationImpl {
	
	public final StreamRepository owner;
	public ServiceResponse.Companion companion;
	public Object result;
	public int label;
	
	public TimelineContinuation(StreamRepository owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	/**
	 * Re-enters getTimeline with this object as the continuation. Setting the sign bit of label
	 * marks the call as a resumption.
	 */
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= Integer.MIN_VALUE;
		return owner.getTimeline(0, 0, this);
	}
	
}
