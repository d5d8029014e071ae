/*
 * Runtime-retained annotation holding a single string value that defaults to empty.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Description {
    String value() default "";
}
