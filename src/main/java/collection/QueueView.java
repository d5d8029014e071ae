/*
 * Gives Queue a separate type name without adding any operations.
 */
package collection;

public interface QueueView extends Queue {
}
