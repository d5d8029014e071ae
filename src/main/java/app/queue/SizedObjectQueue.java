/*
 * An ObjectQueue that also follows QueueBase and reports its size.
 */
package app.queue;

import app.base.QueueBase;

public interface SizedObjectQueue extends QueueBase, ObjectQueue {
    int size();
}
