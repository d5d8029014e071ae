/*
 * Frame for StreamUrlRepository.getStreamingUrl; on each resume invokeSuspend saves the value and
 * re-enters getStreamingUrl with this object so the call continues from its saved label.
 */
package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventContinuation extends ContinuationImpl {

    public final StreamUrlRepository owner;
    /**
     * text and companion are never written in this class; they keep a String and a
     * ServiceResponse.Companion across a suspension.
     */
    public String text;
    public ServiceResponse.Companion companion;
    public Object result;
    public int label;

    public EventContinuation(StreamUrlRepository streamUrlRepository, Continuation completion) {
        super(completion);
        this.owner = streamUrlRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getStreamingUrl(null, null, 0, null, this);
    }
}
