/*
 * Annotation with no elements for methods and constructors, retained at runtime, shown in Javadoc,
 * and itself marked with MarkerMeta.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@MarkerMeta
public @interface MethodOrConstructorMarker2 {}
