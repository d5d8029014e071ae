/*
 * Runtime-retained annotation with one optional string value, empty by default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Caption {
    String value() default "";
}
