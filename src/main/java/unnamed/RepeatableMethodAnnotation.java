/*
 * Runtime-visible, documented annotation for methods and constructors that may appear several
 * times on one element; repeated uses are held in the nested Container, whose value array carries
 * them.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Repeatable(RepeatableMethodAnnotation.Container.class)
public @interface RepeatableMethodAnnotation {
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
  @Documented
  @interface Container {
    RepeatableMethodAnnotation[] value();
  }
}
