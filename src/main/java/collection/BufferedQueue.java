/*
 * Combines IndexedQueue with qi.b_2 and declares nothing further.
 */
package collection;

public interface BufferedQueue extends IndexedQueue, qi.b_2 {
}
