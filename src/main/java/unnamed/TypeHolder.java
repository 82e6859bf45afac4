/*
 * Groups three nested declarations: an empty base class, an empty subclass marked as requiring an
 * API level, and a library-group marker annotation.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TypeHolder {
    public static class BaseHolder {
    }

    @RequiresApi
    public static class DerivedHolder extends BaseHolder {
    }

    /**
     * With source retention, the compiler discards this marker, so it never reaches class files or
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface SourceRetainedMarker {
    }
}
