/*
 * A yes-or-no test applied to one untyped item.
 */
package app.util;

public interface ItemPredicate {
	boolean test(Object item);
}
