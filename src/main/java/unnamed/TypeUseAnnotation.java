/*
 * Annotation for type uses and type parameters, kept at runtime and marked with JSR-305's
 * TypeQualifierNickname so that tools read it as a type qualifier nickname.
 */
package unnamed;

import javax.annotation.meta.TypeQualifierNickname;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifierNickname
public @interface TypeUseAnnotation {
}
