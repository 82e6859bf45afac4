/*
 * Documented runtime annotation usable on any type use, itself annotated with MetaAnnotation; it
 * has no elements.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE_USE)
@MetaAnnotation
public @interface TypeUseMarker5 {
}
