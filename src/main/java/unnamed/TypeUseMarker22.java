/*
 * Documented runtime marker for type uses and type parameters, itself tagged with MetaAnnotation
 * and readable by reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@MetaAnnotation
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
@Documented
public @interface TypeUseMarker22 {
}
