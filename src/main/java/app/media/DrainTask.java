/*
 * Runs one of two jobs on a Task, picked by which constructor built it. Built from a CallListener,
 * it tells the listener's observer the call is ready inside a tracing task and turns an exception
 * from that observer into a failure that cancels the call's stream. Built from a QueueOwner and a
 * RunnableQueue, it runs the queue's pending runnables in order until none remain, then switches
 * the queue to pass-through.
 */
package app.media;

import core.CallStatus;

import java.util.ArrayList;
import java.util.List;

import tracing.TraceLinks;
import tracing.TraceTag;
import tracing.Tracer;

import v4.TraceLink;

public final class DrainTask extends Task {
    public final int mode;
    public final Object target;
    public final Object attachment;

    public DrainTask(CallListener callListener) {
        super(0, callListener.call.context);
        TraceLink link = TraceLinks.DEFAULT;
        this.mode = 1;
        this.target = callListener;
        this.attachment = link;
    }

    public DrainTask(QueueOwner owner, RunnableQueue runnableQueue) {
        super(0, owner.context);
        this.mode = 2;
        this.target = owner;
        this.attachment = runnableQueue;
    }

    @Override
    public final void runTask() {
        switch (this.mode) {
            case 1: {
                CallListener listener = (CallListener) this.target;
                TraceTag tag = listener.call.tag;
                Tracer.startTask();
                Tracer.linkIn();
                try {
                    // Once a failure has been recorded, the observer's onReady is not called
                    // again.
                    if (listener.failure == null) {
                        try {
                            listener.observer.onReady();
                        } catch (Throwable throwable) {
                            // The failure is stored on the listener before the stream is
                            // cancelled, and that stored value is what the check above tests on
                            // later runs.
                            CallStatus status = listener.failure = CallStatus.FAILURE.withCause(throwable).withDescription("Failed to call onReady.");
                            listener.call.stream.cancel(status);
                        }
                    }
                } finally {
                    TraceTag closingTag = listener.call.tag;
                    Tracer.stopTask();
                }
                return;
            }
            default: {
                RunnableQueue runnableQueue = (RunnableQueue) this.attachment;
                List list = new ArrayList<>();
                // Swap the pending list out under the lock and run it outside
                while (true) {
                    List drained;
                    synchronized (runnableQueue) {
                        // Only finding pending empty ends the loop, and pending becomes null and
                        // passThrough true in the same locked step.
                        if (runnableQueue.pending.isEmpty()) {
                            runnableQueue.pending = null;
                            runnableQueue.passThrough = true;
                            return;
                        }
                        drained = runnableQueue.pending;
                        runnableQueue.pending = list;
                    }
                    for (Runnable runnable : (List<Runnable>) drained) {
                        runnable.run();
                    }
                    // The finished list is cleared and reused as the next swap target, so the loop
                    // alternates between two lists.
                    drained.clear();
                    list = drained;
                }
            }
        }
    }
}
