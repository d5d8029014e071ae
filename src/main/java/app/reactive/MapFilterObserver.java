/*
 * A per-item stage that either filters with a Predicate (kind 0) or maps with a Mapper (any other
 * kind), and can fuse with an upstream queue. When fused, onNext passes null only as a signal, and
 * the downstream pulls through poll, which applies the same filter or mapping. When not fused,
 * each item is tested or mapped in onNext. ViewBindings.requireNonNull rejects a null mapper
 * result in both paths.
 */
package app.reactive;

import com.google.android.gms.internal.measurement.u3_2;

import bindings.ViewBindings;
import collection.IndexedQueue;
import app.rx.internal.BasicFuseableObserver;
import stream.StreamObserver;
import util.Mapper;
import util.Predicate;

public final class MapFilterObserver extends BasicFuseableObserver {
    public final int kind;
    /**
     * Holds a Predicate for kind 0 and a Mapper otherwise; the casts in onNext and poll rely on
     * this pairing.
     */
    public final Object predicate;

    public MapFilterObserver(StreamObserver observer, Object operation, int kind) {
        super(observer);
        this.kind = kind;
        this.predicate = operation;
    }

    /**
     * Forwards the requested mode to the upstream queue and records any granted non-zero mode in
     * sourceMode. For example, a request of 3 is passed on, while 7 has bit 4 set and gets 0.
     */
    @Override
    public final int indexOf(int mode) {
        int which = kind;
        IndexedQueue queue = queueDisposable;
        switch (which) {
            case 0: {
                // Fusion requests that carry the boundary flag (4) are refused.
                if (queue == null || (mode & 4) != 0) {
                    return 0;
                }
                int granted = queue.indexOf(mode);
                if (granted != 0) {
                    sourceMode = granted;
                }
                return granted;
            }
            default: {
                if (queue == null || (mode & 4) != 0) {
                    return 0;
                }
                int granted = queue.indexOf(mode);
                if (granted != 0) {
                    sourceMode = granted;
                }
                return granted;
            }
        }
    }

    @Override
    public final void onNext(Object value) {
        int which = kind;
        Object operation = predicate;
        StreamObserver observer = downstream;
        switch (which) {
            case 0:
                if (sourceMode == 0) {
                    try {
                        if (!((Predicate) operation).test(value)) {
                            return;
                        }
                    } catch (Throwable error) {
                        // A throwing predicate cancels upstream before the error goes downstream.
                        u3_2.e0(error);
                        upstream.dispose();
                        onError(error);
                        return;
                    }
                    observer.onNext(value);
                } else {
                    // When fused, the null tells the downstream to call poll.
                    observer.onNext(null);
                }
                return;
            default:
                if (done) {
                    return;
                }
                if (sourceMode != 0) {
                    observer.onNext(null);
                    return;
                }
                Object mapped;
                try {
                    mapped = ((Mapper) operation).apply(value);
                    ViewBindings.requireNonNull("The mapper function returned a null value.", mapped);
                } catch (Throwable error) {
                    u3_2.e0(error);
                    upstream.dispose();
                    onError(error);
                    return;
                }
                observer.onNext(mapped);
                return;
        }
    }

    @Override
    public final Object poll() throws Throwable {
        int which = kind;
        Object operation = predicate;
        IndexedQueue queue = queueDisposable;
        switch (which) {
            case 0: {
                // Skips items the predicate rejects, so one poll may consume several queued items;
                // null means the queue is empty for now.
                Object item = queue.poll();
                while (item != null) {
                    if (((Predicate) operation).test(item)) {
                        return item;
                    }
                    item = queue.poll();
                }
                return null;
            }
            default: {
                Object item = queue.poll();
                if (item == null) {
                    return null;
                }
                // Mapper exceptions propagate from poll to its caller rather than through onError.
                Object mapped = ((Mapper) operation).apply(item);
                ViewBindings.requireNonNull("The mapper function returned a null value.", mapped);
                return mapped;
            }
        }
    }
}
