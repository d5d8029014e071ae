/*
 * Runtime-retained annotation with one string element, encoding, whose default is binary.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingOption {

    String encoding() default "binary";

}
