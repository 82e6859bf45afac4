/*
 * Declares an empty public class that is marked as requiring an API level and is restricted to
 * library-group use.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RequiresApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnnotatedMarker5 {
}
