/*
 * Buffers stream events until ready is set, then hands them to the wrapped delegate. Events
 * arriving early are wrapped as Runnables and added to pending under this object's lock; once
 * ready is true, dispatch runs them at once instead.
 */
package app.media;

import actions.QueuedCall;

import core.CallStatus;
import core.Headers;

import java.util.ArrayList;
import java.util.List;

public final class DeferredListener
implements StreamListener {
    /**
     * Volatile so deliverMessage and onReady can test it without taking the lock.
     */
    public volatile boolean ready;
    public List pending;
    public final StreamListener delegate;

    public DeferredListener(StreamListener streamListener) {
        this.pending = new ArrayList<>();
        this.delegate = streamListener;
    }

    @Override
    public final void deliverMessage(MessageSource messageSource) {
        if (this.ready) {
            this.delegate.deliverMessage(messageSource);
        } else {
            this.dispatch(new DeferredAction(this, 15, messageSource));
        }
    }

    @Override
    public final void closeWithStatus(CallStatus status, ProgressKind progress, Headers headers) {
        // Closing and headers always go through dispatch, even when ready, so they never skip past
        // the ready check under the lock.
        this.dispatch(new QueuedCall(this, status, progress, headers, 8));
    }

    @Override
    public final void deliverHeaders(Headers headers) {
        this.dispatch(new DeferredAction(this, 16, headers));
    }

    // Queues the action until the listener is ready, otherwise runs it at once
    public final void dispatch(Runnable runnable) {
        synchronized (this) {
            // Testing the flag and adding to pending under one lock means no action is queued once
            // ready is seen true; the action itself runs after the lock is released.
            if (!this.ready) {
                this.pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    @Override
    public final void onReady() {
        if (this.ready) {
            this.delegate.onReady();
        } else {
            this.dispatch(new ReadyAction(2, this));
        }
    }
}
