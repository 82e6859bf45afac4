/*
 * Package-private runtime annotation for fields, methods and parameters, meta-annotated with uq6,
 * u1a and xz3.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.FIELD,
        ElementType.METHOD,
        ElementType.PARAMETER
})
@uq6
@u1a
@xz3
@interface s37 {}
