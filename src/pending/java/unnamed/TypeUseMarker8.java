/*
 * Runtime-retained, documented annotation with no members, usable on type parameters and type
 * uses, and carrying three further meta-annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierMeta
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@QualifierGroupMeta
@QualifierDefaultMeta
public @interface TypeUseMarker8 {
}
