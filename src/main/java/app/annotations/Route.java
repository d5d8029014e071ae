/*
 * Runtime-retained annotation with an optional path, a required method string, and a hasBody flag
 * that defaults to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path() default "";
    String method();
    boolean hasBody() default false;
}
