/*
 * Runtime-retained annotation that requires an array of strings and gives it no default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tags {
    String[] value();
}
