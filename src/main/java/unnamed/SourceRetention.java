/*
 * Marker annotation kept only in source, so it is absent from class files and reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public
@interface SourceRetention {
}
