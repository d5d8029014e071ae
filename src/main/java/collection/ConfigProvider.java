/*
 * Supplies one value of type l_2 through its only getter.
 */
package collection;

import oi.l_2;

public interface ConfigProvider {

	l_2 getConfig();
}
