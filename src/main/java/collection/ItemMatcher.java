/*
 * Extends g_2 with one predicate that tests a single object.
 */
package collection;

public interface ItemMatcher extends oi.g_2 {

	boolean matches(Object item);
}
