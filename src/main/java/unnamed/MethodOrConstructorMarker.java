/*
 * Memberless marker for methods and constructors; with no retention given it defaults to CLASS, so
 * reflection cannot see it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodOrConstructorMarker {
}
