/*
 * Gives a raw Callable its own type name, adding no members.
 */
package collection;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
