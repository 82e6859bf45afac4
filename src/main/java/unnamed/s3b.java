/*
 * Declares s3b as a documented, runtime-retained type qualifier nickname with no elements,
 * applicable to type uses and type parameters.
 */
package unnamed;

import javax.annotation.meta.TypeQualifierNickname;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@TypeQualifierNickname
public @interface s3b {}
