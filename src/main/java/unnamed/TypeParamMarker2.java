/*
 * Documented runtime marker that may be placed on type parameters and on any type use, itself
 * tagged with MetaAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MetaAnnotation
@Target({ElementType.TYPE_PARAMETER,ElementType.TYPE_USE})
public @interface TypeParamMarker2 {
}
