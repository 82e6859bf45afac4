/*
 * Annotation for type uses and type parameters, kept at runtime, listed in Javadoc, and marked
 * with JSR-305's TypeQualifierNickname meta-annotation.
 */
package unnamed;

import javax.annotation.meta.TypeQualifierNickname;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@TypeQualifierNickname
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseMarker13 {
}
