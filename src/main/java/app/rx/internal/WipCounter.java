/*
 * Abstract AtomicInteger that also implements BufferedQueue; offer always throws, so nothing can
 * be enqueued through it.
 */
package app.rx.internal;

import collection.BufferedQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WipCounter extends AtomicInteger implements BufferedQueue {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
