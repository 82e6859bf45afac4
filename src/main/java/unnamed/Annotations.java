/*
 * Declares a source-retained annotation limited to the library group, plus an empty nested class
 * marked with RequiresApi.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Annotations {

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface SourceOnlyAnnotation {
    }

    @RequiresApi
    public static class MarkedClass {
    }
}
