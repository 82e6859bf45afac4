/*
 * Holds a nested marker annotation for types with class retention: it is stored in class files but
 * not visible to reflection at run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class Annotations2 {
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.TYPE})
    public @interface ClassRetained {
    }
}
