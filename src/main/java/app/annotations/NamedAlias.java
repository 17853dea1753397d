/*
 * Runtime-visible annotation holding a required name and an optional alternate name.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedAlias {
	String name();
	String alternate() default "";
}
