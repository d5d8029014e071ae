/*
 * Declares the basic queue contract that IndexedQueue and QueueView build on.
 */
package collection;

public interface Queue {

	void clear();

	boolean offer(Object obj);

	Object poll();

	boolean isEmpty();
}
