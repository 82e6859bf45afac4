/*
 * Documented annotation retained at runtime, usable on type uses and type parameters, carrying
 * further meta-annotations and declaring no elements.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MetaAnnotationA
@MetaAnnotation
@MetaAnnotationC
@RetainedAnnotation
public @interface TypeUseQualifier2 {
}
