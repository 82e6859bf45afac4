/*
 * Its target list is empty, so it cannot annotate any declaration, and it is discarded after
 * compilation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({})
@Documented
@MetaMarker
@MetaAnnotation
public @interface NoTargetMarker2 {
}
