/*
 * Declares an empty marker interface, restricted to use within its own library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface ElementMarker {
}
