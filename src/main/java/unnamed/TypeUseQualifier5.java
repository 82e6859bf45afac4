/*
 * Annotation with no elements, kept at runtime and documented. It applies to type uses and type
 * parameters and is itself marked with MetaAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MetaAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseQualifier5 {
}
