/*
 * Annotation for type uses and type parameters; with SOURCE retention it does not reach class
 * files or run time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotationA
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MetaAnnotationB
@MetaAnnotation
public @interface TypeNullable {}
