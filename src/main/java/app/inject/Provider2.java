/*
 * Interface that adds nothing to the type it extends; the provider classes here implement it.
 */
package app.inject;

import xj.a_2;

public interface Provider2 extends a_2 {}
