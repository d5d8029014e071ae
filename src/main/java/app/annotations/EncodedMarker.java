/*
 * Runtime-retained annotation with one boolean element, encoded, false unless set.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedMarker {
    boolean encoded() default false;
}
