package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class AnnotationHolder {
    /**
     * Source-retained annotation, absent from class files and at runtime.
     */
    @AbstractWorkMarker
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMarker {
    }
}
