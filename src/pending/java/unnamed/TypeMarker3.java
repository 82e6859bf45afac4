/*
 * Package-private annotation for types, retained at runtime, and itself marked with three further
 * annotations.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@TypeQualifierMarker
@KeepClassMembers
@MarkerAnnotation9
@interface TypeMarker3 {}
