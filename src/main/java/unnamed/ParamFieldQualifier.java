/*
 * Qualifier annotation usable on parameters, methods and fields to distinguish bindings.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@Qualifier
public @interface ParamFieldQualifier {
}
