package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TypeHolder {
    public static class BaseHolder {
    }

    @Marked
    public static class DerivedHolder extends BaseHolder {
    }

    /**
     * SOURCE retention: the marker is dropped at compile time and not visible at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @AbstractWorkMarker
    public @interface SourceRetainedMarker {
    }
}
