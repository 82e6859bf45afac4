/*
 * Runtime-retained annotation for type uses and type parameters. It is listed in Javadoc and
 * carries the MetaAnnotation meta-annotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@MetaAnnotation
public @interface TypeUseAnnotation4 {
}
