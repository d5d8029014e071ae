/*
 * Extends Queue with a lookup that maps an int argument to an int index.
 */
package collection;

public interface IndexedQueue extends Queue {

	int indexOf(int number);
}
