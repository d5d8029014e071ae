/*
 * Runtime-retained annotation with no elements, so it carries meaning only by its presence.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Stub {
}
