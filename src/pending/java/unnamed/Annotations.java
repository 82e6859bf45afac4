package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Annotations {

    /**
     * Source retention means the compiler discards it, so it never reaches class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    @AbstractWorkMarker
    public @interface SourceOnlyAnnotation {
    }

    @Marked
    public static class MarkedClass {
    }
}
