/*
 * Injection qualifier for parameters, methods and fields, letting bindings of the same type be
 * told apart.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@Qualifier
public @interface InjectionQualifier2 {
}
