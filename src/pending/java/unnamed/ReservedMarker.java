package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Has no applicable targets, so it can only be used as a member type inside other annotations.
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@MetaAnnotation
@QualifierMarker
public @interface ReservedMarker {}
