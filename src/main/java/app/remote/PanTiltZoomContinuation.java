/*
 * Resumes PtzServiceImpl.setPanTiltZoom as a coroutine continuation, keeping the owner, a
 * ServiceResponse.Companion slot, the last delivered result and a label number between
 * suspensions.
 */
package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper for the {@link PtzServiceImpl#setPanTiltZoom} method.
 */
public final class PanTiltZoomContinuation extends ContinuationImpl {
	
	public final PtzServiceImpl owner;
	public ServiceResponse.Companion companion;
	public Object result;
	public int label;
	
	public PanTiltZoomContinuation(PtzServiceImpl owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	/**
	 * Saves the delivered value and sets the sign bit of label, keeping its low 31 bits. It then
	 * re-enters setPanTiltZoom with four nulls and this continuation.
	 */
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= Integer.MIN_VALUE;
		return owner.setPanTiltZoom(null, null, null, null, this);
	}
	
}
