/*
 * Runtime-retained annotation pairing a required string value with an encoded flag, false by
 * default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedValue {

    String value();

    boolean encoded() default false;
}
