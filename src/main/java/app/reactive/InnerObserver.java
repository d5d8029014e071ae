/*
 * Feeds one inner source of a merge into its MergeCoordinator, emitting items directly when
 * uncontended or queueing them for the drain loop. The coordinator's counter serializes emission:
 * only the thread that raises it from zero emits or drains.
 */
package app.reactive;

import collection.BufferedQueue;
import collection.Queue;
import core.ErrorHooks;
import io.reactivex.rxjava3.disposables.Disposable;
import errors.ErrorCollector;
import errors.ErrorUtils;
import guards.DisposableGuards;
import queues.LinkedArrayQueue;
import stream.StreamObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver extends AtomicReference implements StreamObserver {
    public volatile boolean done;
    public int fusionMode;
    public final long index;
    public final MergeCoordinator parent;
    /**
     * Created lazily with the coordinator's bufferSize on the first queued item, or taken from a
     * fused upstream.
     */
    public volatile Queue queue;

    public InnerObserver(MergeCoordinator parent, long index) {
        this.index = index;
        this.parent = parent;
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override
    public final void onError(Throwable error) {
        MergeCoordinator coordinator = parent;
        ErrorCollector errors = coordinator.errors;
        // Errors the collector does not accept go to ErrorHooks; accepted ones cancel all sources
        // unless delayErrors is set.
        if (ErrorUtils.addError(errors, error)) {
            if (!coordinator.delayErrors) {
                coordinator.disposeAll();
            }
            this.done = true;
            this.parent.drain();
            return;
        }
        ErrorHooks.onError(error);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableGuards.setOnce(this, disposable) && (disposable instanceof BufferedQueue)) {
            BufferedQueue bufferedQueue = (BufferedQueue) disposable;
            // Ask the upstream for any fusion mode: 1 is synchronous, 2 is asynchronous.
            int mode = bufferedQueue.indexOf(7);
            // In synchronous fusion the source counts as done at once, and one drain reads the
            // queue.
            if (mode == 1) {
                this.fusionMode = mode;
                this.queue = bufferedQueue;
                this.done = true;
                this.parent.drain();
                return;
            } else if (mode == 2) {
                this.fusionMode = mode;
                this.queue = bufferedQueue;
            }
        }
    }

    @Override
    public final void onNext(Object value) {
        // When fused, items are already in the queue, so onNext only triggers a drain.
        if (this.fusionMode != 0) {
            this.parent.drain();
            return;
        }
        MergeCoordinator coordinator = this.parent;
        if (coordinator.get() == 0 && coordinator.compareAndSet(0, 1)) {
            coordinator.downstream.onNext(value);
            // A result above zero means other work arrived during emission. For example, a counter
            // of 1 raised to 2 drops to 1 here, so this thread runs drainLoop.
            if (coordinator.decrementAndGet() == 0) {
                return;
            }
        } else {
            Queue queue = this.queue;
            if (queue == null) {
                queue = new LinkedArrayQueue(coordinator.bufferSize);
                this.queue = queue;
            }
            queue.offer(value);
            // This thread drains only when the counter was zero; otherwise the running drain picks
            // the item up.
            if (coordinator.getAndIncrement() != 0) {
                return;
            }
        }
        coordinator.drainLoop();
    }
}
