/*
 * Suspension frame for RecordingRepository.getRecordings: every resume enters invokeSuspend, which
 * saves the value in result and calls getRecordings again with this frame, returning its value or
 * the COROUTINE_SUSPENDED marker.
 */
package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaContinuation extends ContinuationImpl {

    public final RecordingRepository owner;
    /**
     * Never set here; holds a ServiceResponse.Companion reference between steps.
     */
    public ServiceResponse.Companion companion;
    public Object result;
    public int label;

    public MediaContinuation(RecordingRepository recordingRepository, Continuation completion) {
        super(completion);
        this.owner = recordingRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRecordings(null, null, null, null, this);
    }
}
