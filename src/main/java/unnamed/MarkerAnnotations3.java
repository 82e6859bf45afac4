/*
 * Groups source-retention annotations restricted to the library group, one of which also
 * suppresses the UniqueConstants lint check; none remain after compilation.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import android.annotation.SuppressLint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class MarkerAnnotations3 {

    @ClassMarker
    public static class MarkerAnnotation {}

    @Retention(RetentionPolicy.SOURCE)
    @SuppressLint("UniqueConstants")
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface UniqueConstantsSuppression {}

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface SourceAnnotation {}
}
