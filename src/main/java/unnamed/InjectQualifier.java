/*
 * Qualifier annotation for parameters, methods and fields; it declares no members.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@Qualifier
public @interface InjectQualifier {
}
