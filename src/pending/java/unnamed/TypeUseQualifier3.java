/*
 * Declares a documented annotation with no members, kept at runtime, applicable to type uses and
 * type parameters, and carrying three further meta-annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaQualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MetaTarget
@QualifierNickname
public @interface TypeUseQualifier3 {}
