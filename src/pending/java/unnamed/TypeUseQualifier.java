/*
 * Element-less annotation for type uses and type parameters, marked QualifierMarker, with the
 * default class retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@QualifierMarker
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseQualifier {
}
