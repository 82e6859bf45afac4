/*
 * Declares a JSR-330 qualifier for parameters, methods and fields, which tells apart bindings of
 * one type.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@Qualifier
public @interface ProviderQualifier2 {}
