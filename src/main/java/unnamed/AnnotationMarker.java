/*
 * Documented marker annotation with no elements, kept at runtime for type uses and type
 * parameters, itself annotated with MetaAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface AnnotationMarker {
}
