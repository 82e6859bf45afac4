/*
 * Annotation with no elements, allowed only on constructors and methods.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface ConstructorOrMethod {}
