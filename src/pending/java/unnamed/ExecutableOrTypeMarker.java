/*
 * Memberless annotation for methods, constructors and types, itself tagged PlatformOnly.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@PlatformOnly
@interface ExecutableOrTypeMarker {
}
