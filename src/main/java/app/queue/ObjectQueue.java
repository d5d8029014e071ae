/*
 * A queue of untyped objects that callers fill, drain and empty.
 */
package app.queue;

public interface ObjectQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
