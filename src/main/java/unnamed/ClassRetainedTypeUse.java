package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Class-retained type-use annotation. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
@Documented
public @interface ClassRetainedTypeUse {}
