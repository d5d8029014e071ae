/*
 * Holds one shared zero-length int array so callers can reuse a single instance.
 */
package app.maps.delegate;

public abstract class MapConstants {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
}
