/*
 * Supplies one value of type d_2 through its only getter.
 */
package collection;

import oi.d_2;

public interface SourceProvider {

	d_2 getSource();
}
