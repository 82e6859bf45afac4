/*
 * Declares a documented marker annotation, kept at runtime, carrying two further meta-annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@DocumentedAnnotationMarker
@Documented
@ConfigAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface Marker6 {
}
