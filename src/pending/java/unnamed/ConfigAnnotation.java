/*
 * Documented annotation retained at runtime, with a nested Handler that implements
 * AnnotationHandler for it and declares no members of its own.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationTypeMarker2
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ConfigAnnotation {
    public static class Handler implements AnnotationHandler<ConfigAnnotation> {
    }
}
