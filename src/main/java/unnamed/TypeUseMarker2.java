/*
 * Defines a runtime-retained, documented annotation with no elements, applied to type uses or type
 * parameters and marked as a type qualifier nickname.
 */
package unnamed;

import javax.annotation.meta.TypeQualifierNickname;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeQualifierNickname
public @interface TypeUseMarker2 {
}
