package collection;

/**
 * Combines IndexedQueue with ym.c_2 and declares nothing further.
 */
public interface SizedQueue extends IndexedQueue, ym.c_2 {
}
