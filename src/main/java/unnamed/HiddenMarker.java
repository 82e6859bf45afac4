/*
 * Declares an empty package-private marker interface restricted to the library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface HiddenMarker {
}
