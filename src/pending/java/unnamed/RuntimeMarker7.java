/*
 * Annotation kept at run time and allowed on fields, methods and parameters. It declares no
 * elements and carries three meta-annotations.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@MemberMarker
@ParameterMarker
@RuntimeMetaMarker
@interface RuntimeMarker7
{}
