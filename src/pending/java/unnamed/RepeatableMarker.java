/*
 * Runtime-retained annotation for methods and constructors that may be placed several times on one
 * element. Repeated uses are gathered into the nested Container, whose value array holds them, and
 * both types carry the same meta-annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaMarker
@Documented
@Repeatable(value=RepeatableMarker.Container.class)
@Retention(value=RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@AnnotationMarker
public @interface RepeatableMarker {

    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Documented
    @Retention(value=RetentionPolicy.RUNTIME)
    @MetaMarker
    @AnnotationMarker
    public static @interface Container {
        RepeatableMarker[] value();
    }

}
