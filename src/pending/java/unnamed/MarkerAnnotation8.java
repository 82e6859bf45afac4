/*
 * Runtime-retained annotation with no elements for fields, methods and parameters, itself carrying
 * three marker annotations.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@ImmutableMarker
@DocumentedAnnotationMarker
@ConfigAnnotation
@interface MarkerAnnotation8 {
}
